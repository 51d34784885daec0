/*
 * Binds a recommendation item layout whose ConstraintLayout root has no child views exposed, so
 * the binding only wraps and returns that root. bind does no lookups; it rejects null and casts.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvatra.lsdsj.R;

public final class ItemAppRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAppRecommendationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_app_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppRecommendationBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast below unchanged and yield a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAppRecommendationBinding((ConstraintLayout) rootView);
  }
}

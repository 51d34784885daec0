/*
 * Gives typed access to activity_my_extend's root LinearLayout and its one required ImageView.
 * inflate passes the inflated root to bind, which looks up the image by id. A missing view throws
 * NullPointerException naming the resource, so the binding never holds null.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvatra.lsdsj.R;

/**
 * View binding for activity_my_extend.
 */
public final class ActivityMyExtendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView extendIvFinish;

  private ActivityMyExtendBinding(@NonNull LinearLayout rootView, @NonNull ImageView extendIvFinish) {
    this.rootView = rootView;
    this.extendIvFinish = extendIvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked for, happens on the next line
    // with the same result.
    View root = inflater.inflate(R.layout.activity_my_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExtendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extend_iv_finish;
      ImageView extendIvFinish = ViewBindings.findChildViewById(rootView, id);
      if (extendIvFinish == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyExtendBinding((LinearLayout) rootView, extendIvFinish);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

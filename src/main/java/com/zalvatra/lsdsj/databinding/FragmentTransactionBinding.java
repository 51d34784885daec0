/*
 * Binds the transaction layout, rooted in a FrameLayout, and holds six descendant views, among
 * them a SmartRefreshLayout and a RecyclerView. The inflate overloads inflate and then call bind;
 * bind looks up each required child in order and throws on the first one missing, so callers get
 * either every field set or an exception.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvatra.lsdsj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view under smartLayout in the layout must be a SmartRefreshLayout or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvTotalWithdrawn;

  @NonNull
  public final RelativeLayout withdrawalInfo;

  private FragmentTransactionBinding(@NonNull FrameLayout rootView, @NonNull TextView more,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvEmptyState, @NonNull TextView tvTotalWithdrawn,
      @NonNull RelativeLayout withdrawalInfo) {
    this.rootView = rootView;
    this.more = more;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvEmptyState = tvEmptyState;
    this.tvTotalWithdrawn = tvTotalWithdrawn;
    this.withdrawalInfo = withdrawalInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is more, recyclerView, smartLayout, tvEmptyState, tvTotalWithdrawn,
   * withdrawalInfo; when several are missing, the earliest in this order is named in the
   * NullPointerException.
   */
  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so breaking out leaves the failing id for the error
    // message.
    missingId: {
      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvTotalWithdrawn;
      TextView tvTotalWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithdrawn == null) {
        break missingId;
      }

      id = R.id.withdrawalInfo;
      RelativeLayout withdrawalInfo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalInfo == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups pass, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new FragmentTransactionBinding((FrameLayout) rootView, more, recyclerView,
          smartLayout, tvEmptyState, tvTotalWithdrawn, withdrawalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

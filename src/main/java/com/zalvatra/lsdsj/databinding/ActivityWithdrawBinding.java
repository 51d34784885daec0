/*
 * Binds the activity_withdraw layout, whose root is a ScrollView, and exposes five required child
 * views including a RecyclerView. Both inflate overloads create the tree and give its root to
 * bind. bind looks up btn_withdraw, ivBack, name, re_withdraw and titlt_lin in that order and
 * returns a binding only if all are present, otherwise throwing with the first missing id's
 * resource name.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvatra.lsdsj.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView reWithdraw;

  @NonNull
  public final LinearLayout titltLin;

  /**
   * Private, so the only way to get an instance is through bind, which ensures that none of these
   * arguments is null.
   */
  private ActivityWithdrawBinding(@NonNull ScrollView rootView, @NonNull TextView btnWithdraw,
      @NonNull ImageView ivBack, @NonNull TextView name, @NonNull RecyclerView reWithdraw,
      @NonNull LinearLayout titltLin) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.ivBack = ivBack;
    this.name = name;
    this.reWithdraw = reWithdraw;
    this.titltLin = titltLin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the ScrollView root that bind expects;
    // a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.re_withdraw;
      RecyclerView reWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (reWithdraw == null) {
        break missingId;
      }

      id = R.id.titlt_lin;
      LinearLayout titltLin = ViewBindings.findChildViewById(rootView, id);
      if (titltLin == null) {
        break missingId;
      }

      // The cast requires the given view to be a ScrollView, such as the root of this layout.
      return new ActivityWithdrawBinding((ScrollView) rootView, btnWithdraw, ivBack, name,
          reWithdraw, titltLin);
    }
    // id keeps the value of the lookup that failed, so a layout lacking re_withdraw yields a
    // message ending in id/re_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

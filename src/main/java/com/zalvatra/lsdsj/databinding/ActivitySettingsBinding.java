/*
 * Binds the activity_settings layout and exposes its eight required child views, under a
 * RelativeLayout root, as final fields. The inflate overloads build the tree and pass the root to
 * bind, which checks each id in turn and throws on the first one absent, so a returned binding
 * never holds a null view. Nothing here attaches listeners or sets text; callers read the fields
 * directly.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvatra.lsdsj.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view with this id is not a TextView, bind throws a ClassCastException when it assigns
   * the lookup result.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout itemAgreement;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final LinearLayout itemLogoutAccount;

  @NonNull
  public final LinearLayout itemPrivacy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMasterId;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances come only from bind, once all eight lookups have succeeded.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogout,
      @NonNull LinearLayout itemAgreement, @NonNull LinearLayout itemFeedback,
      @NonNull LinearLayout itemLogoutAccount, @NonNull LinearLayout itemPrivacy,
      @NonNull ImageView ivBack, @NonNull TextView tvMasterId, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.itemAgreement = itemAgreement;
    this.itemFeedback = itemFeedback;
    this.itemLogoutAccount = itemLogoutAccount;
    this.itemPrivacy = itemPrivacy;
    this.ivBack = ivBack;
    this.tvMasterId = tvMasterId;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the layout root itself. The parent only
    // supplies layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the exception names: with both itemPrivacy and tvUserId
      // missing, the message names itemPrivacy.
      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.itemAgreement;
      LinearLayout itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      LinearLayout itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemLogoutAccount;
      LinearLayout itemLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemLogoutAccount == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      LinearLayout itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvMasterId;
      TextView tvMasterId = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterId == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's RelativeLayout root.
      return new ActivitySettingsBinding((RelativeLayout) rootView, btnLogout, itemAgreement,
          itemFeedback, itemLogoutAccount, itemPrivacy, ivBack, tvMasterId, tvUserId);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message;
    // getResourceName itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

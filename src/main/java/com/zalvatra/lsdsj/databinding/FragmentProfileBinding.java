/*
 * Wraps the profile layout, rooted in a LinearLayout, and exposes seven descendant views, a
 * RecyclerView and six TextViews, as final fields. Both inflate overloads end in bind, which
 * checks each required child in turn and throws on the first missing one, so a returned instance
 * never has a null field.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvatra.lsdsj.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appRcView;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvMasterId;

  @NonNull
  public final TextView tvTodayEarnings;

  @NonNull
  public final TextView tvUserId;

  /**
   * Only bind calls this, after confirming every argument is present.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appRcView,
      @NonNull TextView btnWithdraw, @NonNull TextView myName, @NonNull TextView tvCashAmount,
      @NonNull TextView tvMasterId, @NonNull TextView tvTodayEarnings, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.appRcView = appRcView;
    this.btnWithdraw = btnWithdraw;
    this.myName = myName;
    this.tvCashAmount = tvCashAmount;
    this.tvMasterId = tvMasterId;
    this.tvTodayEarnings = tvTodayEarnings;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root, not the parent; parent still
    // supplies layout params, and the separate addView requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if app_rc_view and tv_user_id were both absent, the
   * message names app_rc_view because it is checked first.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before the lookup so that a break leaves id pointing at the view that was not
      // found.
      id = R.id.app_rc_view;
      RecyclerView appRcView = ViewBindings.findChildViewById(rootView, id);
      if (appRcView == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.tv_cash_amount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_master_id;
      TextView tvMasterId = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterId == null) {
        break missingId;
      }

      id = R.id.tv_today_earnings;
      TextView tvTodayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarnings == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all seven lookups succeeded.
      return new FragmentProfileBinding((LinearLayout) rootView, appRcView, btnWithdraw, myName,
          tvCashAmount, tvMasterId, tvTodayEarnings, tvUserId);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated invite layout whose root is a NestedScrollView and exposes nineteen of its
 * descendant views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind can also be called directly on
 * a view already held. bind resolves every required child in a fixed order and fails on the first
 * one that is absent, so a returned instance has all fields set. The fields are final and refer
 * into that view tree, so holding an instance keeps those views reachable.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvatra.lsdsj.R;

public final class FragmentInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final TextView earningTv;

  @NonNull
  public final TextView expandBalance;

  @NonNull
  public final TextView expandFansTv;

  @NonNull
  public final TextView expandTodayAddTv;

  @NonNull
  public final TextView expandTodayEarnTv;

  @NonNull
  public final TextView expandTotalTv;

  @NonNull
  public final TextView expandYesterdayAddTv;

  @NonNull
  public final RelativeLayout imInvite;

  @NonNull
  public final RelativeLayout myExtendRl;

  @NonNull
  public final LinearLayout myProfitLl;

  @NonNull
  public final LinearLayout myWalletLl;

  @NonNull
  public final RecyclerView shituRlv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final ImageView userLogoIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userVip;

  @NonNull
  public final LinearLayout viewEarningsLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references without further checks.
   */
  private FragmentInviteBinding(@NonNull NestedScrollView rootView, @NonNull ImageView copyIv,
      @NonNull TextView customTv, @NonNull TextView earningTv, @NonNull TextView expandBalance,
      @NonNull TextView expandFansTv, @NonNull TextView expandTodayAddTv,
      @NonNull TextView expandTodayEarnTv, @NonNull TextView expandTotalTv,
      @NonNull TextView expandYesterdayAddTv, @NonNull RelativeLayout imInvite,
      @NonNull RelativeLayout myExtendRl, @NonNull LinearLayout myProfitLl,
      @NonNull LinearLayout myWalletLl, @NonNull RecyclerView shituRlv, @NonNull TextView userIdTv,
      @NonNull ImageView userLogoIv, @NonNull TextView userNameTv, @NonNull TextView userVip,
      @NonNull LinearLayout viewEarningsLl) {
    this.rootView = rootView;
    this.copyIv = copyIv;
    this.customTv = customTv;
    this.earningTv = earningTv;
    this.expandBalance = expandBalance;
    this.expandFansTv = expandFansTv;
    this.expandTodayAddTv = expandTodayAddTv;
    this.expandTodayEarnTv = expandTodayEarnTv;
    this.expandTotalTv = expandTotalTv;
    this.expandYesterdayAddTv = expandYesterdayAddTv;
    this.imInvite = imInvite;
    this.myExtendRl = myExtendRl;
    this.myProfitLl = myProfitLl;
    this.myWalletLl = myWalletLl;
    this.shituRlv = shituRlv;
    this.userIdTv = userIdTv;
    this.userLogoIv = userLogoIv;
    this.userNameTv = userNameTv;
    this.userVip = userVip;
    this.viewEarningsLl = viewEarningsLl;
  }

  /**
   * Returns the NestedScrollView that bind cast from its argument, the same object on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params
    // suited to the parent without adding the view, so bind always receives the layout's own root
    // rather than the parent; the add, if wanted, comes next.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found under rootView, and
   * ClassCastException if rootView is not a NestedScrollView; lookups follow field order, so a
   * layout lacking both user_id_tv and user_vip reports user_id_tv.
   */
  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // code after the block turns it into a name.
    missingId: {
      id = R.id.copy_iv;
      // findChildViewById searches the descendants of rootView, so rootView itself cannot satisfy
      // a lookup.
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.custom_tv;
      TextView customTv = ViewBindings.findChildViewById(rootView, id);
      if (customTv == null) {
        break missingId;
      }

      id = R.id.earning_tv;
      TextView earningTv = ViewBindings.findChildViewById(rootView, id);
      if (earningTv == null) {
        break missingId;
      }

      id = R.id.expand_balance;
      TextView expandBalance = ViewBindings.findChildViewById(rootView, id);
      if (expandBalance == null) {
        break missingId;
      }

      id = R.id.expand_fans_tv;
      TextView expandFansTv = ViewBindings.findChildViewById(rootView, id);
      if (expandFansTv == null) {
        break missingId;
      }

      id = R.id.expand_todayAdd_tv;
      TextView expandTodayAddTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTodayAddTv == null) {
        break missingId;
      }

      id = R.id.expand_todayEarn_tv;
      TextView expandTodayEarnTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTodayEarnTv == null) {
        break missingId;
      }

      id = R.id.expand_total_tv;
      TextView expandTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTotalTv == null) {
        break missingId;
      }

      id = R.id.expand_yesterdayAdd_tv;
      TextView expandYesterdayAddTv = ViewBindings.findChildViewById(rootView, id);
      if (expandYesterdayAddTv == null) {
        break missingId;
      }

      id = R.id.im_invite;
      RelativeLayout imInvite = ViewBindings.findChildViewById(rootView, id);
      if (imInvite == null) {
        break missingId;
      }

      id = R.id.my_extend_rl;
      RelativeLayout myExtendRl = ViewBindings.findChildViewById(rootView, id);
      if (myExtendRl == null) {
        break missingId;
      }

      id = R.id.my_profit_ll;
      LinearLayout myProfitLl = ViewBindings.findChildViewById(rootView, id);
      if (myProfitLl == null) {
        break missingId;
      }

      id = R.id.my_wallet_ll;
      LinearLayout myWalletLl = ViewBindings.findChildViewById(rootView, id);
      if (myWalletLl == null) {
        break missingId;
      }

      id = R.id.shitu_rlv;
      RecyclerView shituRlv = ViewBindings.findChildViewById(rootView, id);
      if (shituRlv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_logo_iv;
      ImageView userLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (userLogoIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_vip;
      TextView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      id = R.id.view_earnings_ll;
      LinearLayout viewEarningsLl = ViewBindings.findChildViewById(rootView, id);
      if (viewEarningsLl == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups pass, so a wrong root type surfaces as
      // ClassCastException here rather than as a missing-view error.
      return new FragmentInviteBinding((NestedScrollView) rootView, copyIv, customTv, earningTv,
          expandBalance, expandFansTv, expandTodayAddTv, expandTodayEarnTv, expandTotalTv,
          expandYesterdayAddTv, imInvite, myExtendRl, myProfitLl, myWalletLl, shituRlv, userIdTv,
          userLogoIv, userNameTv, userVip, viewEarningsLl);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

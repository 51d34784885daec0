/*
 * Holds typed references to the views of the activity_my_profit layout, so callers can reach them
 * as fields instead of looking them up by id. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each of the thirteen child ids in a fixed order and either
 * returns a fully populated binding or throws on the first id it cannot find. The root must be a
 * LinearLayout, and every field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvatra.lsdsj.R;

public final class ActivityMyProfitBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llRi;

  @NonNull
  public final LinearLayout llXin;

  @NonNull
  public final TextView profitCustomTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final LinearLayout toWithdrawLl;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView tvRiText;

  /**
   * Declared as a plain View rather than a widget subtype, so callers get only View methods from
   * it unless they cast.
   */
  @NonNull
  public final View tvRiView;

  @NonNull
  public final TextView tvXinText;

  @NonNull
  public final View tvXinView;

  @NonNull
  public final ImageView walletIvFinish;

  /**
   * Private, so instances come only from bind, after each argument has already been checked for
   * null.
   */
  private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llRi, @NonNull LinearLayout llXin, @NonNull TextView profitCustomTv,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull LinearLayout toWithdrawLl, @NonNull RelativeLayout topRl,
      @NonNull TextView tvRiText, @NonNull View tvRiView, @NonNull TextView tvXinText,
      @NonNull View tvXinView, @NonNull ImageView walletIvFinish) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llRi = llRi;
    this.llXin = llXin;
    this.profitCustomTv = profitCustomTv;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.toWithdrawLl = toWithdrawLl;
    this.topRl = topRl;
    this.tvRiText = tvRiText;
    this.tvRiView = tvRiView;
    this.tvXinText = tvXinText;
    this.tvXinView = tvXinView;
    this.walletIvFinish = walletIvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the search: if both tv_ri_view and
      // wallet_iv_finish were absent, the exception would name tv_ri_view because it is checked
      // earlier.
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_ri;
      LinearLayout llRi = ViewBindings.findChildViewById(rootView, id);
      if (llRi == null) {
        break missingId;
      }

      id = R.id.ll_xin;
      LinearLayout llXin = ViewBindings.findChildViewById(rootView, id);
      if (llXin == null) {
        break missingId;
      }

      id = R.id.profit_custom_tv;
      TextView profitCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (profitCustomTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.to_withdraw_ll;
      LinearLayout toWithdrawLl = ViewBindings.findChildViewById(rootView, id);
      if (toWithdrawLl == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.tv_ri_text;
      TextView tvRiText = ViewBindings.findChildViewById(rootView, id);
      if (tvRiText == null) {
        break missingId;
      }

      id = R.id.tv_ri_view;
      View tvRiView = ViewBindings.findChildViewById(rootView, id);
      if (tvRiView == null) {
        break missingId;
      }

      id = R.id.tv_xin_text;
      TextView tvXinText = ViewBindings.findChildViewById(rootView, id);
      if (tvXinText == null) {
        break missingId;
      }

      id = R.id.tv_xin_view;
      View tvXinView = ViewBindings.findChildViewById(rootView, id);
      if (tvXinView == null) {
        break missingId;
      }

      id = R.id.wallet_iv_finish;
      ImageView walletIvFinish = ViewBindings.findChildViewById(rootView, id);
      if (walletIvFinish == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the bound view is not a LinearLayout, for example when bind is handed a child instead of
      // the layout root.
      return new ActivityMyProfitBinding((LinearLayout) rootView, ivNoData, llRi, llXin,
          profitCustomTv, recyclerView, recyclerView2, toWithdrawLl, topRl, tvRiText, tvRiView,
          tvXinText, tvXinView, walletIvFinish);
    }
    // id still holds the value from the failed lookup, and it is turned into its full resource
    // name, ending for instance in id/ll_xin, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

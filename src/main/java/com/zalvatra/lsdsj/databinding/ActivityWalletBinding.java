/*
 * Binds the activity_wallet layout, giving typed access to six required views under a LinearLayout
 * root. Either inflate overload builds the tree and passes its root to bind. bind resolves the ids
 * in a fixed order and returns a binding with every field non-null, or throws naming the first id
 * not found.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This id is looked up first, so if it is missing no later view is searched for.
   */
  @NonNull
  public final LinearLayout toWithdrawLl;

  @NonNull
  public final TextView toWithdrawTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView walletCustomTv;

  @NonNull
  public final ImageView walletIvFinish;

  @NonNull
  public final LinearLayout withdrawRecordLl;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toWithdrawLl, @NonNull TextView toWithdrawTv,
      @NonNull RelativeLayout topRl, @NonNull TextView walletCustomTv,
      @NonNull ImageView walletIvFinish, @NonNull LinearLayout withdrawRecordLl) {
    this.rootView = rootView;
    this.toWithdrawLl = toWithdrawLl;
    this.toWithdrawTv = toWithdrawTv;
    this.topRl = topRl;
    this.walletCustomTv = walletCustomTv;
    this.walletIvFinish = walletIvFinish;
    this.withdrawRecordLl = withdrawRecordLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done by addView below so that bind
    // receives the layout root instead of the parent, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.to_withdraw_ll;
      LinearLayout toWithdrawLl = ViewBindings.findChildViewById(rootView, id);
      if (toWithdrawLl == null) {
        break missingId;
      }

      id = R.id.to_withdraw_tv;
      TextView toWithdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (toWithdrawTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.wallet_custom_tv;
      TextView walletCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (walletCustomTv == null) {
        break missingId;
      }

      id = R.id.wallet_iv_finish;
      ImageView walletIvFinish = ViewBindings.findChildViewById(rootView, id);
      if (walletIvFinish == null) {
        break missingId;
      }

      id = R.id.withdraw_record_ll;
      LinearLayout withdrawRecordLl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordLl == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root cast throws ClassCastException
      // if bind is given a view that is not a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, toWithdrawLl, toWithdrawTv, topRl,
          walletCustomTv, walletIvFinish, withdrawRecordLl);
    }
    // For example, if wallet_custom_tv is the first missing view, id holds its value here and the
    // message ends with its resource name, id/wallet_custom_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

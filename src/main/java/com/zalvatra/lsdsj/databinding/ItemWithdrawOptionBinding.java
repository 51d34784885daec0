/*
 * Declares the four views of a withdraw option card and the static factories that create or attach
 * its binding. Each inflate overload passes R.layout.item_withdraw_option to
 * ViewDataBinding.inflateInternal. The bind overloads resolve an existing view through
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default component.
 * ItemWithdrawOptionBindingImpl fills the final fields through the protected constructor.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvatra.lsdsj.R;

/**
 * Data binding class for item_withdraw_option, one withdraw option card. It declares no layout
 * variables.
 */
public abstract class ItemWithdrawOptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvStartWith;

  /**
   * The shown subclass passes 0 as _localFieldCount, because the card observes no fields.
   */
  protected ItemWithdrawOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rela, TextView tvAmount, TextView tvLimit, TextView tvStartWith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rela = rela;
    this.tvAmount = tvAmount;
    this.tvLimit = tvLimit;
    this.tvStartWith = tvStartWith;
  }

  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go straight to the inflater, so attachToRoot true with a non-null
    // root adds the card to that container.
    return ViewDataBinding.<ItemWithdrawOptionBinding>inflateInternal(inflater, R.layout.item_withdraw_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and never attaches, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemWithdrawOptionBinding>inflateInternal(inflater, R.layout.item_withdraw_option, null, false, component);
  }

  public static ItemWithdrawOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_withdraw_option, otherwise the binding returned for it does not
    // match this cast.
    return (ItemWithdrawOptionBinding)bind(component, view, R.layout.item_withdraw_option);
  }
}

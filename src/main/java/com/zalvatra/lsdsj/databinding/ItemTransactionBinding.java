/*
 * Declares the view fields of a transaction row and the static ways to get a binding for it, while
 * ItemTransactionBindingImpl does the mapping and rebinding. Every inflate and bind overload ends
 * in ViewDataBinding's internals with R.layout.item_transaction and a binding component. When no
 * component is given, DataBindingUtil's default component is used. The subclass maps the six views
 * from the layout and hands them to the constructor, so the fields are final and set once.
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
 * Data binding class for item_transaction, a row of the transactions list. It declares no layout
 * variables.
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout inComeRela;

  @NonNull
  public final TextView inComeTvAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   * ItemTransactionBindingImpl passes 0 because its layout binds no expressions.
   */
  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout inComeRela, TextView inComeTvAmount, TextView tvAmount, TextView tvDateTime, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inComeRela = inComeRela;
    this.inComeTvAmount = inComeTvAmount;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given root and attach flag, then returns the binding created for this
    // layout id.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the root stays detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast requires that the view was inflated from
    // item_transaction.
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}

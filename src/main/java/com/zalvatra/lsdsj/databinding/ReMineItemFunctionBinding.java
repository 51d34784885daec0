/*
 * Holds typed references to the icon and the label of the re_mine_item_function layout, and offers
 * static factories that either inflate that layout or wrap a view that has already been inflated.
 * Each non-deprecated overload passes DataBindingUtil's default component to its deprecated twin.
 * That twin hands the layout id to ViewDataBinding, so the data binding library builds the binding
 * for that layout and returns it with these two fields set.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvatra.lsdsj.R;

public abstract class ReMineItemFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The fields are final and set only here; the local field count passed up tells ViewDataBinding
   * how many observable fields it tracks, and the subclass passes 0.
   */
  protected ReMineItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ReMineItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReMineItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, and returns the
    // binding tied to its root.
    return ViewDataBinding.<ReMineItemFunctionBinding>inflateInternal(inflater, R.layout.re_mine_item_function, root, attachToRoot, component);
  }

  @NonNull
  public static ReMineItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReMineItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ReMineItemFunctionBinding>inflateInternal(inflater, R.layout.re_mine_item_function, null, false, component);
  }

  public static ReMineItemFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReMineItemFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a re_mine_item_function layout; the layout id
    // tells the library which binding to create.
    return (ReMineItemFunctionBinding)bind(component, view, R.layout.re_mine_item_function);
  }
}

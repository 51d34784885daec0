/*
 * Declares the fields of a data binding for the red envelope ad item: three views, with the root
 * managed by ViewDataBinding. The static inflate and bind methods delegate to ViewDataBinding with
 * the item_red_envelope_ad layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so any instance is of a concrete
 * subclass obtained through these library calls.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvatra.lsdsj.R;

public abstract class ItemRedEnvelopeAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final TextView tvName;

  /**
   * Passes _bindingComponent, _root and _localFieldCount unchanged to ViewDataBinding; the three
   * views are stored as given and never reassigned.
   */
  protected ItemRedEnvelopeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, FrameLayout layoutAd, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutAd = layoutAd;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRedEnvelopeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes, attachToRoot goes straight to the library inflate, which
    // handles any attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedEnvelopeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet the non-deprecated overload above still routes through it with the default
    // component.
    return ViewDataBinding.<ItemRedEnvelopeAdBinding>inflateInternal(inflater, R.layout.item_red_envelope_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedEnvelopeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedEnvelopeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedEnvelopeAdBinding>inflateInternal(inflater, R.layout.item_red_envelope_ad, null, false, component);
  }

  public static ItemRedEnvelopeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedEnvelopeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the view and casts the result to this type.
    return (ItemRedEnvelopeAdBinding)bind(component, view, R.layout.item_red_envelope_ad);
  }
}

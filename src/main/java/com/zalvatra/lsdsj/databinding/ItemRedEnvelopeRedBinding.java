/*
 * Binds one red envelope row by keeping the avatar, the tappable envelope image and the name text
 * of an inflated item_red_envelope_red view. inflate always creates the view detached, adds it to
 * the parent only when asked, and then calls bind. bind looks up each required child in a fixed
 * order and either returns a complete binding or throws.
 */
package com.zalvatra.lsdsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvatra.lsdsj.R;

/**
 * View binding for item_red_envelope_red, a red envelope row; ivRedClick is the envelope to tap.
 */
public final class ItemRedEnvelopeRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRedClick;

  @NonNull
  public final TextView tvName;

  private ItemRedEnvelopeRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivRedClick, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRedClick = ivRedClick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_envelope_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeRedBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which view was absent. The first missing
    // one in the order ivAvatar, ivRedClick, tvName is the one reported.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRedClick;
      ImageView ivRedClick = ViewBindings.findChildViewById(rootView, id);
      if (ivRedClick == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRedEnvelopeRedBinding((LinearLayout) rootView, ivAvatar, ivRedClick, tvName);
    }
    // This point is reached only through a break. The resource name of the missing id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the red packet layout, rooted in a LinearLayout, and keeps seven descendant views as final
 * fields, one of them a ContinuousMarqueeTextView from the app's utils package. inflate produces
 * the layout and passes its root to bind, which resolves the views in a fixed order and throws on
 * the first id it cannot find; the private constructor only stores what bind already checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.utils.ContinuousMarqueeTextView;

public final class FragmentRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoldNum1;

  @NonNull
  public final RelativeLayout layoutUser;

  /**
   * The view under the marquee id must be a ContinuousMarqueeTextView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ContinuousMarqueeTextView marquee;

  @NonNull
  public final ConstraintLayout messageBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvName;

  private FragmentRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoldNum1,
      @NonNull RelativeLayout layoutUser, @NonNull ContinuousMarqueeTextView marquee,
      @NonNull ConstraintLayout messageBox, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGoldNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoldNum1 = ivGoldNum1;
    this.layoutUser = layoutUser;
    this.marquee = marquee;
    this.messageBox = messageBox;
    this.recyclerView = recyclerView;
    this.tvGoldNum = tvGoldNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives fitting layout params while keeping the
    // layout root as what bind receives; addView runs only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, checked in field order from
   * ivGoldNum1 to tvName, and ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentRedPacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the failed lookup, which the code after the block turns into a
    // name.
    missingId: {
      id = R.id.ivGoldNum1;
      ImageView ivGoldNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldNum1 == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.marquee;
      ContinuousMarqueeTextView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.message_box;
      ConstraintLayout messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      // The same R.id.recyclerView constant is used in FragmentTransactionBinding; the search here
      // is still limited to this rootView's descendants.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentRedPacketBinding((LinearLayout) rootView, ivGoldNum1, layoutUser, marquee,
          messageBox, recyclerView, tvGoldNum, tvName);
    }
    // Builds the error text from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_red_open_room layout, whose root is a LinearLayout, to fourteen typed child
 * fields plus the root. The inflate overloads create the view tree and pass its root to bind. bind
 * finds each child by id in a fixed order and throws with the first missing id's resource name.
 * Only after every lookup succeeds does bind cast the root and call the constructor.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;

public final class DialogRedOpenRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This ConstraintLayout and redContentLayout are children found by id. They are separate from
   * the LinearLayout root, which is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout openRedLayout;

  @NonNull
  public final ConstraintLayout redContentLayout;

  /**
   * Both avatar fields are ShapeableImageViews, and the two other images are plain ImageViews.
   * bind's declared types must match the layout's widgets, or the assignment fails when it runs.
   */
  @NonNull
  public final ShapeableImageView openAvatarImage;

  @NonNull
  public final ImageView openRedCloseImage;

  @NonNull
  public final ShapeableImageView sendAvatarImage;

  @NonNull
  public final ImageView sendRedNumImage;

  @NonNull
  public final LinearLayout sendRedNumLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TextView openNickText;

  @NonNull
  public final TextView openRedText;

  @NonNull
  public final TextView openRedTipText;

  @NonNull
  public final TextView receiveStrText;

  @NonNull
  public final TextView sendRedNickText;

  @NonNull
  public final TextView sendRedNumText;

  /**
   * The fifteen arguments are positional; six are TextViews and two are ShapeableImageViews.
   * Reordering same-typed arguments compiles without error but swaps views, so the order must
   * match bind's call.
   */
  public DialogRedOpenRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout openRedLayout, @NonNull ConstraintLayout redContentLayout,
      @NonNull ShapeableImageView openAvatarImage, @NonNull ImageView openRedCloseImage,
      @NonNull ShapeableImageView sendAvatarImage, @NonNull ImageView sendRedNumImage,
      @NonNull LinearLayout sendRedNumLayout, @NonNull RecyclerView dataRecyclerView,
      @NonNull TextView openNickText, @NonNull TextView openRedText,
      @NonNull TextView openRedTipText, @NonNull TextView receiveStrText,
      @NonNull TextView sendRedNickText, @NonNull TextView sendRedNumText) {
    this.rootView = rootView;
    this.openRedLayout = openRedLayout;
    this.redContentLayout = redContentLayout;
    this.openAvatarImage = openAvatarImage;
    this.openRedCloseImage = openRedCloseImage;
    this.sendAvatarImage = sendAvatarImage;
    this.sendRedNumImage = sendRedNumImage;
    this.sendRedNumLayout = sendRedNumLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.openNickText = openNickText;
    this.openRedText = openRedText;
    this.openRedTipText = openRedTipText;
    this.receiveStrText = receiveStrText;
    this.sendRedNickText = sendRedNickText;
    this.sendRedNumText = sendRedNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedOpenRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedOpenRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that inflate returns this layout's root. Attaching is then done
    // explicitly, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_red_open_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogRedOpenRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Fourteen lookups each assign id before searching, so the break exits with id naming the
    // first view not found. Reaching the return means every view is present.
    missingId: {
      id = R.id.cl_open_red;
      ConstraintLayout openRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (openRedLayout == null) {
        break missingId;
      }

      id = R.id.cl_red_content;
      ConstraintLayout redContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (redContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_open_avatar;
      ShapeableImageView openAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (openAvatarImage == null) {
        break missingId;
      }

      id = R.id.iv_open_red_close;
      ImageView openRedCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (openRedCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_send_avatar;
      ShapeableImageView sendAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (sendAvatarImage == null) {
        break missingId;
      }

      // iv_send_red_num and tv_send_red_num differ only in their prefix and are distinct ids. They
      // bind an image and a text view respectively.
      id = R.id.iv_send_red_num;
      ImageView sendRedNumImage = ViewBindings.findChildViewById(rootView, id);
      if (sendRedNumImage == null) {
        break missingId;
      }

      id = R.id.ll_send_red_num;
      LinearLayout sendRedNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendRedNumLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_open_nick;
      TextView openNickText = ViewBindings.findChildViewById(rootView, id);
      if (openNickText == null) {
        break missingId;
      }

      id = R.id.tv_open_red;
      TextView openRedText = ViewBindings.findChildViewById(rootView, id);
      if (openRedText == null) {
        break missingId;
      }

      id = R.id.tv_open_red_tip;
      TextView openRedTipText = ViewBindings.findChildViewById(rootView, id);
      if (openRedTipText == null) {
        break missingId;
      }

      id = R.id.tv_receive_str;
      TextView receiveStrText = ViewBindings.findChildViewById(rootView, id);
      if (receiveStrText == null) {
        break missingId;
      }

      id = R.id.tv_send_red_nick;
      TextView sendRedNickText = ViewBindings.findChildViewById(rootView, id);
      if (sendRedNickText == null) {
        break missingId;
      }

      id = R.id.tv_send_red_num;
      TextView sendRedNumText = ViewBindings.findChildViewById(rootView, id);
      if (sendRedNumText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all fourteen children are found. A wrong
      // root type fails with ClassCastException only when no id is missing.
      return new DialogRedOpenRoomBinding((LinearLayout) rootView, openRedLayout, redContentLayout,
          openAvatarImage, openRedCloseImage, sendAvatarImage, sendRedNumImage, sendRedNumLayout,
          dataRecyclerView, openNickText, openRedText, openRedTipText, receiveStrText,
          sendRedNickText, sendRedNumText);
    }
    // Turns the id left by the failed lookup into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the message detail layout: a LinearLayout root holding eleven views that are looked up by
 * id, two of them RecyclerViews. The inflate overloads create the tree without attaching it,
 * optionally add it to a parent, and pass it to bind. bind searches the eleven ids in a fixed
 * order and stops at the first one missing, throwing with its resource name. A binding is
 * therefore returned only when every field is set.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Only bind constructs this class, and its fields never change afterwards.
 */
public final class ChatMinimalistMessageDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout backBtnArea;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout messageArea;

  @NonNull
  public final TextView middleTitle;

  /**
   * The binding sets no adapter on either list; that is left to the code that uses it.
   */
  @NonNull
  public final RecyclerView readList;

  @NonNull
  public final LinearLayout readStatusArea;

  @NonNull
  public final LinearLayout readTitle;

  @NonNull
  public final RecyclerView unreadList;

  @NonNull
  public final LinearLayout unreadTitle;

  /**
   * Held as a plain View, so a widget of any type with id view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the call in bind. readList and unreadList share a type, as do
   * several LinearLayouts, so swapping them would compile and bind the wrong views.
   */
  private ChatMinimalistMessageDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backBtn, @NonNull LinearLayout backBtnArea, @NonNull ImageView backIcon,
      @NonNull FrameLayout messageArea, @NonNull TextView middleTitle,
      @NonNull RecyclerView readList, @NonNull LinearLayout readStatusArea,
      @NonNull LinearLayout readTitle, @NonNull RecyclerView unreadList,
      @NonNull LinearLayout unreadTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backBtnArea = backBtnArea;
    this.backIcon = backIcon;
    this.messageArea = messageArea;
    this.middleTitle = middleTitle;
    this.readList = readList;
    this.readStatusArea = readStatusArea;
    this.readTitle = readTitle;
    this.unreadList = unreadList;
    this.unreadTitle = unreadTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistMessageDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ChatMinimalistMessageDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside the inflater would make it return the parent, so attachment is kept
    // separate and bind always gets the layout root.
    View root = inflater.inflate(R.layout.chat_minimalist_message_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistMessageDetailLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A miss breaks out of the labeled block with id set to the failed lookup; only full success
    // returns from inside the block.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_btn_area;
      LinearLayout backBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (backBtnArea == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.message_area;
      FrameLayout messageArea = ViewBindings.findChildViewById(rootView, id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.read_list;
      // If the view with id read_list is not a RecyclerView, the assignment throws
      // ClassCastException rather than the missing-view error.
      RecyclerView readList = ViewBindings.findChildViewById(rootView, id);
      if (readList == null) {
        break missingId;
      }

      id = R.id.read_status_area;
      LinearLayout readStatusArea = ViewBindings.findChildViewById(rootView, id);
      if (readStatusArea == null) {
        break missingId;
      }

      id = R.id.read_title;
      LinearLayout readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.unread_list;
      RecyclerView unreadList = ViewBindings.findChildViewById(rootView, id);
      if (unreadList == null) {
        break missingId;
      }

      id = R.id.unread_title;
      LinearLayout unreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new ChatMinimalistMessageDetailLayoutBinding((LinearLayout) rootView, backBtn,
          backBtnArea, backIcon, messageArea, middleTitle, readList, readStatusArea, readTitle,
          unreadList, unreadTitle, viewLine);
    }
    // Example: if read_list is missing but back_btn through middle_title are present, five lookups
    // succeed and the sixth breaks out. The message then names the read_list resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the popup card layout, a LinearLayout root holding a close icon, a title and a description
 * TextView, an EditText and a positive Button. inflate builds the tree from the layout and passes
 * its root to bind, which resolves all five children by id in a fixed order. A binding exists only
 * when all five are found; otherwise bind throws, naming the first absent id in lookup order.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.R;

/**
 * The fields are public and final, so callers read and configure the card's views directly. None
 * of them can be reassigned after bind.
 */
public final class TimcommonLayoutPopupCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView popupCardDescription;

  @NonNull
  public final EditText popupCardEdit;

  @NonNull
  public final Button popupCardPositiveBtn;

  @NonNull
  public final TextView popupCardTitle;

  private TimcommonLayoutPopupCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView popupCardDescription,
      @NonNull EditText popupCardEdit, @NonNull Button popupCardPositiveBtn,
      @NonNull TextView popupCardTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.popupCardDescription = popupCardDescription;
    this.popupCardEdit = popupCardEdit;
    this.popupCardPositiveBtn = popupCardPositiveBtn;
    this.popupCardTitle = popupCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimcommonLayoutPopupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimcommonLayoutPopupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so that the value
    // handed to bind is the card root itself.
    View root = inflater.inflate(R.layout.timcommon_layout_popup_card, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimcommonLayoutPopupCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.popup_card_description;
      TextView popupCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupCardDescription == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to EditText happens at this assignment. A view
      // with this id that is not an EditText throws ClassCastException here rather than taking the
      // missing-id path.
      id = R.id.popup_card_edit;
      EditText popupCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (popupCardEdit == null) {
        break missingId;
      }

      id = R.id.popup_card_positive_btn;
      Button popupCardPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupCardPositiveBtn == null) {
        break missingId;
      }

      id = R.id.popup_card_title;
      TextView popupCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupCardTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so the layout's root must stay a LinearLayout for this return
      // to succeed.
      return new TimcommonLayoutPopupCardBinding((LinearLayout) rootView, closeBtn,
          popupCardDescription, popupCardEdit, popupCardPositiveBtn, popupCardTitle);
    }
    // Example: if only popup_card_positive_btn is absent, the first three lookups pass, id is left
    // at that button's id, and the message names it. popup_card_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

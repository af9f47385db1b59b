/*
 * Wraps the line controller layout, a LinearLayout root containing name and content text, a
 * Switch, a right arrow image, top and bottom lines, a disable mask and three nested LinearLayout
 * containers. Callers either inflate it or bind an existing tree. bind resolves the ten children
 * by id in a fixed order and builds the binding only once every one is found. The first absent id
 * in that order is reported through a NullPointerException, and no partial binding is returned.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.R;

/**
 * Each public field is final and non-null after bind, so callers may use any of them without null
 * checks.
 */
public final class TimcommonLineControllerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomLine, disableMask and topLine are typed only as View, so their lookups accept any view
   * class that carries the matching id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View disableMask;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout viewContainer;

  private TimcommonLineControllerViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull Switch btnSwitch, @NonNull TextView content,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout contentView,
      @NonNull View disableMask, @NonNull TextView name, @NonNull ImageView rightArrow,
      @NonNull View topLine, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.disableMask = disableMask;
    this.name = name;
    this.rightArrow = rightArrow;
    this.topLine = topLine;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimcommonLineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, and the caller supplies the container and layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimcommonLineControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root, which bind requires. A
    // supplied parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.timcommon_line_controller_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimcommonLineControllerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow field order, bottom_line first and view_container last. That order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      // The cast to android.widget.Switch happens at this assignment. A view with this id whose
      // class does not extend it fails with ClassCastException before the null check.
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.disable_mask;
      View disableMask = ViewBindings.findChildViewById(rootView, id);
      if (disableMask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The unchecked cast requires the root to be a
      // LinearLayout.
      return new TimcommonLineControllerViewBinding((LinearLayout) rootView, bottomLine, btnSwitch,
          content, contentContainer, contentView, disableMask, name, rightArrow, topLine, viewContainer);
    }
    // Example: if disable_mask is the only absent child, the five earlier lookups pass, id stays
    // at R.id.disable_mask, and the message ends with that resource's name. name, rightArrow,
    // topLine and viewContainer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four required views of the adapter_svip_tab layout to fields whose names differ from
 * their ids: group comes from group_choose_tab, lineImage from iv_svip_line, tabImage from
 * iv_svip_tab and tabText from tv_svip_tab. inflate creates the tree and hands its root to bind.
 * bind checks those ids in that order and throws on the first one that is absent.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.nordalia.me.R;

public final class AdapterSvipTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * changes several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView lineImage;

  @NonNull
  public final AppCompatImageView tabImage;

  @NonNull
  public final TextView tabText;

  public AdapterSvipTabBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView lineImage, @NonNull AppCompatImageView tabImage,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.group = group;
    this.lineImage = lineImage;
    this.tabImage = tabImage;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSvipTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSvipTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by a manual addView after inflation, so passing true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_svip_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSvipTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups run in a fixed order, so if both iv_svip_tab and tv_svip_tab are missing, the
    // error reports iv_svip_tab.
    missingId: {
      id = R.id.group_choose_tab;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_svip_line;
      AppCompatImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.iv_svip_tab;
      AppCompatImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tv_svip_tab;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new AdapterSvipTabBinding((ConstraintLayout) rootView, group, lineImage, tabImage,
          tabText);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds group_info_fragment, a LinearLayout root wrapping a single GroupInfoLayout, to typed
 * fields. inflate creates the tree and calls bind. bind finds group_info_layout and either builds
 * the binding or throws a NullPointerException naming that ID.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.GroupInfoLayout;

public final class GroupInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupInfoLayout groupInfoLayout;

  private GroupInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GroupInfoLayout groupInfoLayout) {
    this.rootView = rootView;
    this.groupInfoLayout = groupInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params apply, then added by addView. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.group_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means group_info_layout is missing, since id is
    // set just before it.
    missingId: {
      id = R.id.group_info_layout;
      GroupInfoLayout groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new GroupInfoFragmentBinding((LinearLayout) rootView, groupInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

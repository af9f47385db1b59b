/*
 * Binds the fragment_user_info layout, whose root is a SwipeRefreshLayout holding a RecyclerView.
 * inflate builds the tree and passes it to bind, which looks up only the RecyclerView by id and
 * reuses the root for swipeRefresh. rootView and swipeRefresh therefore point to the same
 * SwipeRefreshLayout.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.me.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentUserInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvUserInfo, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvUserInfo = rvUserInfo;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_user_info is the single required child; if it is absent, id stays at R.id.rv_user_info
      // for the exception message.
      id = R.id.rv_user_info;
      RecyclerView rvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserInfo == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout; the cast throws
      // ClassCastException if the root has another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentUserInfoBinding((SwipeRefreshLayout) rootView, rvUserInfo, swipeRefresh);
    }
    // Reached only after the break above, so the message always names rv_user_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

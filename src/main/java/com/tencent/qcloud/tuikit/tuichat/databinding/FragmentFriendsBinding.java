/*
 * Binds fragment_friends, a ConstraintLayout root containing a PagingRecyclerView and a
 * SwipeRefreshLayout, to typed fields. inflate creates the tree and calls bind. bind resolves
 * rv_friend, then swipe_friend, and throws a NullPointerException with the resource name of
 * whichever is missing first.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.nordalia.common.widght.PagingRecyclerView;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PagingRecyclerView rvFriend;

  @NonNull
  public final SwipeRefreshLayout swipeFriend;

  private FragmentFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagingRecyclerView rvFriend, @NonNull SwipeRefreshLayout swipeFriend) {
    this.rootView = rootView;
    this.rvFriend = rvFriend;
    this.swipeFriend = swipeFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params apply, then added by addView. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both IDs are absent only rv_friend is named in the exception.
    missingId: {
      id = R.id.rv_friend;
      PagingRecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.swipe_friend;
      SwipeRefreshLayout swipeFriend = ViewBindings.findChildViewById(rootView, id);
      if (swipeFriend == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that type at the layout's root; any other type throws
      // ClassCastException.
      return new FragmentFriendsBinding((ConstraintLayout) rootView, rvFriend, swipeFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

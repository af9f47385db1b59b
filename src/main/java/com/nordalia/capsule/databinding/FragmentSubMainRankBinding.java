/*
 * Binds the fragment_sub_main_rank layout, whose root is a SwipeRefreshLayout holding three
 * top-rank views and a paging list. inflate creates the tree and hands its root to bind. bind
 * resolves ctrv_1, ctrv_2, ctrv_3 and recyclerView in that order and throws at the first missing
 * one. The swipeRefresh field is not looked up; it is the root view itself, so rootView and
 * swipeRefresh refer to the same object.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.PagingRecyclerView;
import com.nordalia.rank.MainTop1RankView;
import com.nordalia.rank.MainTopRankView;

public final class FragmentSubMainRankBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Bound to ctrv_1 and typed MainTop1RankView, unlike the second and third entries, which are
   * MainTopRankView.
   */
  @NonNull
  public final MainTop1RankView topRank1;

  @NonNull
  public final MainTopRankView topRank2;

  @NonNull
  public final MainTopRankView topRank3;

  @NonNull
  public final PagingRecyclerView recyclerView;

  /**
   * Same object as rootView; refresh calls made through either field act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentSubMainRankBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MainTop1RankView topRank1, @NonNull MainTopRankView topRank2,
      @NonNull MainTopRankView topRank3, @NonNull PagingRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.topRank1 = topRank1;
    this.topRank2 = topRank2;
    this.topRank3 = topRank3;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubMainRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubMainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root gets params from parent without being added; addView attaches it
    // only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_sub_main_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubMainRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the first missing child and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.ctrv_1;
      MainTop1RankView topRank1 = (MainTop1RankView) ViewBindings.findChildViewById(rootView, id);
      if (topRank1 == null) {
        break missingId;
      }

      id = R.id.ctrv_2;
      MainTopRankView topRank2 = (MainTopRankView) ViewBindings.findChildViewById(rootView, id);
      if (topRank2 == null) {
        break missingId;
      }

      id = R.id.ctrv_3;
      MainTopRankView topRank3 = (MainTopRankView) ViewBindings.findChildViewById(rootView, id);
      if (topRank3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PagingRecyclerView recyclerView = (PagingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is itself the swipe-refresh layout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Throws ClassCastException if the root is not a SwipeRefreshLayout.
      return new FragmentSubMainRankBinding((SwipeRefreshLayout) rootView, topRank1, topRank2,
          topRank3, recyclerView, swipeRefresh);
    }
    // Example: if ctrv_1 and ctrv_2 resolve but ctrv_3 does not, id is R.id.ctrv_3 and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

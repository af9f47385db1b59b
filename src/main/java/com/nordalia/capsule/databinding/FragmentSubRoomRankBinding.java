/*
 * Binds the fragment_sub_room_rank layout, a LinearLayout root holding three CapsuleTopRankView
 * entries and a paging list, to typed fields. inflate creates the tree and passes its root to
 * bind. bind looks up ctrv_1, ctrv_2, ctrv_3 and recyclerView in order and throws
 * NullPointerException naming the first one not found. The IDs match the sub main rank binding,
 * but all three entries here must be CapsuleTopRankView.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;
import com.nordalia.capsule.rank.CapsuleTopRankView;
import com.nordalia.common.widght.PagingRecyclerView;

public final class FragmentSubRoomRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to ctrv_1; topRank2 and topRank3 map to ctrv_2 and ctrv_3.
   */
  @NonNull
  public final CapsuleTopRankView topRank1;

  @NonNull
  public final CapsuleTopRankView topRank2;

  @NonNull
  public final CapsuleTopRankView topRank3;

  /**
   * Resolved from the ID recyclerView and must be a PagingRecyclerView for bind's cast to pass.
   */
  @NonNull
  public final PagingRecyclerView recyclerView;

  /**
   * Stores the given views as they are; bind is the path that checks them.
   */
  public FragmentSubRoomRankBinding(@NonNull LinearLayout rootView,
      @NonNull CapsuleTopRankView topRank1, @NonNull CapsuleTopRankView topRank2,
      @NonNull CapsuleTopRankView topRank3, @NonNull PagingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.topRank1 = topRank1;
    this.topRank2 = topRank2;
    this.topRank3 = topRank3;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root takes params from parent without being added; addView attaches
    // it only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubRoomRankBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing child and the
    // later lookups are skipped.
    missingId: {
      id = R.id.ctrv_1;
      CapsuleTopRankView topRank1 = (CapsuleTopRankView) ViewBindings.findChildViewById(rootView, id);
      if (topRank1 == null) {
        break missingId;
      }

      id = R.id.ctrv_2;
      CapsuleTopRankView topRank2 = (CapsuleTopRankView) ViewBindings.findChildViewById(rootView, id);
      if (topRank2 == null) {
        break missingId;
      }

      id = R.id.ctrv_3;
      CapsuleTopRankView topRank3 = (CapsuleTopRankView) ViewBindings.findChildViewById(rootView, id);
      if (topRank3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      PagingRecyclerView recyclerView = (PagingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSubRoomRankBinding((LinearLayout) rootView, topRank1, topRank2, topRank3,
          recyclerView);
    }
    // Example: if ctrv_1 to ctrv_3 resolve but recyclerView does not, id is R.id.recyclerView and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

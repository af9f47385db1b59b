/*
 * Gives typed access to the face panel layout: a LinearLayout root holding a RecyclerView, a
 * ViewPager2 and a send TextView. inflate turns the layout resource into views and delegates to
 * bind. bind finds each of the three children by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistFragmentFaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView faceViewGroup;

    @NonNull
    public final ViewPager2 faceViewPager;

    @NonNull
    public final TextView sendBtn;

    private MinimalistFragmentFaceBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView faceViewGroup, @NonNull ViewPager2 faceViewPager,
            @NonNull TextView sendBtn) {
      this.rootView = rootView;
      this.faceViewGroup = faceViewGroup;
      this.faceViewPager = faceViewPager;
      this.sendBtn = sendBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Checks run in the order face_view_group, face_viewPager, send_btn. id is set before each
     * lookup, so the failure branch below reports the one that was null. For example, it names
     * send_btn when only that view is absent.
     */
    @NonNull
    public static MinimalistFragmentFaceBinding bind(@NonNull View view) {
      int id;
      missingId: {
        id = R.id.face_view_group;
        RecyclerView faceViewGroup = ViewBindings.findChildViewById(view, id);
        if (faceViewGroup == null) {
          break missingId;
        }

        id = R.id.face_viewPager;
        ViewPager2 faceViewPager = ViewBindings.findChildViewById(view, id);
        if (faceViewPager == null) {
          break missingId;
        }

        id = R.id.send_btn;
        TextView sendBtn = ViewBindings.findChildViewById(view, id);
        if (sendBtn == null) {
          break missingId;
        }

        // The root is cast to LinearLayout without a check, so a different root type throws
        // ClassCastException even after all three children were found.
        return new MinimalistFragmentFaceBinding((LinearLayout) view, faceViewGroup,
            faceViewPager, sendBtn);
      }
      // This line is reached only by a break, because the block above always ends in a return.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistFragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistFragmentFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that inflate returns the layout's own root, which is what bind
      // needs. With true, LayoutInflater would return parent instead. addView afterwards requires
      // a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.minimalist_fragment_face, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}

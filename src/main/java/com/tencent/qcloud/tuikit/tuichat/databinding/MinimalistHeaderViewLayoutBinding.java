/*
 * Binds the minimalist header layout: a LinearLayout root with two ImageViews and four TextViews,
 * exposed as public final fields. bind resolves all six children by id and returns the binding
 * only when every one is present. inflate inflates the header layout resource, optionally adds it
 * to a parent, and sends the root through bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Holds references only: it sets no listeners, text or visibility. Each field keeps pointing at
 * the view found during bind for the life of the binding.
 */
public final class MinimalistHeaderViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView createNewButton;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final TextView editDone;

    @NonNull
    public final ImageView homeRtcube;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleRtcube;

    private MinimalistHeaderViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView createNewButton, @NonNull TextView editButton,
            @NonNull TextView editDone, @NonNull ImageView homeRtcube, @NonNull TextView title,
            @NonNull TextView titleRtcube) {
      this.rootView = rootView;
      this.createNewButton = createNewButton;
      this.editButton = editButton;
      this.editDone = editDone;
      this.homeRtcube = homeRtcube;
      this.title = title;
      this.titleRtcube = titleRtcube;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Six lookups run in the order create_new_button, edit_button, edit_done, home_rtcube, title,
     * title_rtcube. Each one overwrites id before searching, so the first null stops the rest and
     * its id reaches the exception. For example, if only title is missing, four lookups succeed,
     * the fifth fails, and the message ends with the resource name of title; title_rtcube is never
     * searched.
     */
    @NonNull
    public static MinimalistHeaderViewLayoutBinding bind(@NonNull View view) {
      int id;
      missingId: {
        id = R.id.create_new_button;
        ImageView createNewButton = ViewBindings.findChildViewById(view, id);
        if (createNewButton == null) {
          break missingId;
        }

        id = R.id.edit_button;
        TextView editButton = ViewBindings.findChildViewById(view, id);
        if (editButton == null) {
          break missingId;
        }

        id = R.id.edit_done;
        TextView editDone = ViewBindings.findChildViewById(view, id);
        if (editDone == null) {
          break missingId;
        }

        id = R.id.home_rtcube;
        ImageView homeRtcube = ViewBindings.findChildViewById(view, id);
        if (homeRtcube == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.title_rtcube;
        TextView titleRtcube = ViewBindings.findChildViewById(view, id);
        if (titleRtcube == null) {
          break missingId;
        }

        // Because of the unchecked LinearLayout cast, the header root must be that type; otherwise
        // a ClassCastException is thrown instead of a binding being returned.
        return new MinimalistHeaderViewLayoutBinding((LinearLayout) view, createNewButton,
            editButton, editDone, homeRtcube, title, titleRtcube);
      }
      // getResourceName turns the numeric id into its readable package:type/entry form for the
      // message. It can itself throw Resources.NotFoundException if the id is unknown to these
      // resources.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the returned view is the header root itself. When
      // attachToParent is true the root is added to parent, which must then be non-null.
      View root = inflater.inflate(R.layout.minimalist_header_view_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}

/*
 * Provides typed access to dialog_at_tribe_member: a ConstraintLayout root with a search EditText,
 * a RecyclerView, two TextViews and a plain View. inflate builds the tree, and bind fetches the
 * five children by id, in the same order as the constructor parameters, before constructing the
 * binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogAtTribeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries view_search_bg.
   */
  @NonNull
  public final View viewSearchBg;

  private DialogAtTribeMemberBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvMember, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvMember = rvMember;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtTribeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtTribeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving that to the explicit addView, which requires
    // parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_at_tribe_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtTribeMemberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.et_search;
      // findChildViewById returns null rather than throwing when the id is absent, and each null
      // check below relies on that.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; if it alone fails, the four views already found are discarded and
      // the error names view_search_bg.
      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogAtTribeMemberBinding((ConstraintLayout) rootView, etSearch, rvMember,
          tvSearch, tvTitle, viewSearchBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

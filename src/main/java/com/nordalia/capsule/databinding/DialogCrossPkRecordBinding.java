/*
 * Wraps the dialog_cross_pk_record layout, whose root is a FrameLayout, exposing a back image, a
 * RecyclerView, a SwipeRefreshLayout, a background view and a loading ViewStub. inflate produces
 * the root and passes it to bind. bind looks up the five children by id in order and throws on the
 * first one that is absent. Only when all five are found does it construct the binding.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;

public final class DialogCrossPkRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final View viewBg;

  /**
   * Holds the ViewStub itself. Inflating a stub replaces it in the hierarchy with the loaded
   * layout, so this reference never points to that loaded layout.
   */
  @NonNull
  public final ViewStub vsLoading;

  public DialogCrossPkRecordBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvRecord, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull View viewBg, @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvRecord = rvRecord;
    this.swipeLayout = swipeLayout;
    this.viewBg = viewBg;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrossPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrossPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for LayoutParams, and attaching is left to addView below.
    // The returned root is therefore the layout's own top view, which bind later casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_cross_pk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrossPkRecordBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // The field swipeLayout comes from R.id.swiper_layout, so trace this view by that id.
      id = R.id.swiper_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vs_loading;
      ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all lookups. A root of the wrong type
      // surfaces as a ClassCastException only when every child is present.
      return new DialogCrossPkRecordBinding((FrameLayout) rootView, ivBack, rvRecord, swipeLayout,
          viewBg, vsLoading);
    }
    // id is the last value assigned, the one whose lookup returned null. For example, it is
    // R.id.rv_record when iv_back exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

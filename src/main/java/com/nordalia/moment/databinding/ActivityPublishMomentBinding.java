/*
 * Binds the activity_publish_moment layout with plain view lookups. inflate creates the view tree,
 * bind searches it for six required children, and the constructor stores them together with the
 * root. No data is bound; callers drive the editor, close icon, progress bar, list and two text
 * views directly. A missing child makes bind throw before any object exists, so a returned binding
 * always has every field set.
 */
package com.nordalia.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalia.moment.R;

/**
 * 发布动态-页面
 */
public final class ActivityPublishMomentBinding implements ViewBinding {

  /**
   * The inflated ConstraintLayout itself, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Only stores the references; the views are expected to sit under rootView.
   */
  public ActivityPublishMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent supplies layout params while the root itself
    // is returned, then adds it by hand; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_publish_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id before searching, so when a break leaves the labelled block, id
   * names the first view not found; later lookups are skipped.
   */
  @NonNull
  public static ActivityPublishMomentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ActivityPublishMomentBinding((ConstraintLayout) rootView, etContent, ivClose,
          progressBar, rvList, tvNum, tvSend);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

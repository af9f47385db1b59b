/*
 * Gives typed access to the card-based loading view in layout_loading_view: a tip text and a
 * progress bar. inflate builds the tree and passes its root to bind. bind fetches both children by
 * id and constructs the holder, or throws naming the first child it could not find.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.nordalia.common.R;

/**
 * View Binding 类：LayoutLoadingViewBinding
 * 
 * 对应布局：layout_loading_view.xml
 */
public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView loadingTips;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Fields are assigned from the constructor arguments as given; within this class, bind is the
   * only caller that supplies them.
   */
  public LayoutLoadingViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView loadingTips, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingTips = loadingTips;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater return the card itself while
    // taking its layout params from the parent.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in a fixed order: the tip text first, then the progress bar.
      id = R.id.loading_tips;
      AppCompatTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, on failure, it holds the id of the view just
      // searched for.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; this cast runs only after both
      // children were found.
      return new LayoutLoadingViewBinding((CardView) rootView, loadingTips, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

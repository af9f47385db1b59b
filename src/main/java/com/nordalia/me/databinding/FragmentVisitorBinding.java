/*
 * Binds the fragment_visitor layout into one holder of typed view references. Both inflate
 * overloads end in bind, and a caller can also pass an already inflated root straight to bind.
 * bind looks up six required children by id in a fixed order and builds the holder only when every
 * one is found. Otherwise it throws with the resource name of the first id that was missing.
 * getRoot returns the outer ConstraintLayout.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.me.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class FragmentVisitorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final SwipeRefreshLayout swipeVisitor;

  @NonNull
  public final BlurTarget target;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOpneVip;

  /**
   * Stores the views it is given without checking them, so bind is the path that makes sure every
   * view is present.
   */
  public FragmentVisitorBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvVisitor,
      @NonNull SwipeRefreshLayout swipeVisitor, @NonNull BlurTarget target,
      @NonNull TextView tvDescription, @NonNull AppCompatTextView tvOpneVip) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.contentLayout = contentLayout;
    this.rvVisitor = rvVisitor;
    this.swipeVisitor = swipeVisitor;
    this.target = target;
    this.tvDescription = tvDescription;
    this.tvOpneVip = tvOpneVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so here the parent only supplies layout params and attaching is
    // done by hand below. parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id, so a break leaves id set to the first view not found. For
    // example, if blur_view is present but rv_visitor is not, id holds R.id.rv_visitor when the
    // block exits.
    missingId: {
      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so no lookup is made for it. The cast runs only
      // after blur_view is found, and a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_visitor;
      RecyclerView rvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitor == null) {
        break missingId;
      }

      id = R.id.swipe_visitor;
      SwipeRefreshLayout swipeVisitor = ViewBindings.findChildViewById(rootView, id);
      if (swipeVisitor == null) {
        break missingId;
      }

      id = R.id.target;
      BlurTarget target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_opne_vip;
      AppCompatTextView tvOpneVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpneVip == null) {
        break missingId;
      }

      return new FragmentVisitorBinding((ConstraintLayout) rootView, blurView, contentLayout,
          rvVisitor, swipeVisitor, target, tvDescription, tvOpneVip);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

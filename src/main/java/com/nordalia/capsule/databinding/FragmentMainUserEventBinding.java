/*
 * Binds the fragment_main_user_event layout, a ConstraintLayout root with eight required children:
 * three image views, a carousel banner list, an event list, an indicator list, a swipe-refresh
 * layout and a text view. inflate creates the view tree and hands its root to bind. bind resolves
 * each child by ID in a fixed order and stops at the first that is not found, so an instance it
 * returns has every field non-null.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;
import com.nordalia.userevent.carousel.CarouselRecyclerview;

public final class FragmentMainUserEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserRecord;

  @NonNull
  public final AppCompatImageView ivUserSubscription;

  @NonNull
  public final AppCompatImageView ivUserUpload;

  /**
   * Typed to CarouselRecyclerview, so the view with ID rv_banner must be that class or a subclass,
   * or bind's cast fails.
   */
  @NonNull
  public final CarouselRecyclerview rvBanner;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeEvent;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Stores the given views as they are; only bind checks that they exist, so direct callers must
   * pass the matching views themselves.
   */
  public FragmentMainUserEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUserRecord, @NonNull AppCompatImageView ivUserSubscription,
      @NonNull AppCompatImageView ivUserUpload, @NonNull CarouselRecyclerview rvBanner,
      @NonNull RecyclerView rvEventList, @NonNull RecyclerView rvIndicator,
      @NonNull SwipeRefreshLayout swipeEvent, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.ivUserRecord = ivUserRecord;
    this.ivUserSubscription = ivUserSubscription;
    this.ivUserUpload = ivUserUpload;
    this.rvBanner = rvBanner;
    this.rvEventList = rvEventList;
    this.rvIndicator = rvIndicator;
    this.swipeEvent = swipeEvent;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainUserEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainUserEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root's layout params come from parent;
    // addView then attaches it only when asked, and parent must be non-null in that case or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_user_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainUserEventBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each step updates id before its lookup, so
    // after a break id names the view that was not found and later lookups are skipped.
    missingId: {
      id = R.id.iv_user_record;
      // A view under this ID of another type makes the cast throw ClassCastException rather than
      // take the missing-view path.
      AppCompatImageView ivUserRecord = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserRecord == null) {
        break missingId;
      }

      id = R.id.iv_user_subscription;
      AppCompatImageView ivUserSubscription = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserSubscription == null) {
        break missingId;
      }

      id = R.id.iv_user_upload;
      AppCompatImageView ivUserUpload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserUpload == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      CarouselRecyclerview rvBanner = (CarouselRecyclerview) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_event_list;
      RecyclerView rvEventList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEventList == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.swipe_event;
      SwipeRefreshLayout swipeEvent = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeEvent == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new FragmentMainUserEventBinding((ConstraintLayout) rootView, ivUserRecord,
          ivUserSubscription, ivUserUpload, rvBanner, rvEventList, rvIndicator, swipeEvent,
          tvRecommend);
    }
    // Example: if the three image views resolve but rv_banner does not, id is R.id.rv_banner here,
    // and getResourceName gives a name of the form package:id/rv_banner, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

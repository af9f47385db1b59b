/*
 * Gives typed access to the act_main layout's list, debug text view and pager under a FrameLayout
 * root. Inflation always routes through bind, which checks the three children in order and throws
 * on the first one absent, so any instance holds all of them.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalia.capsule.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final ViewPager2 viewPager;

  public ActMainBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDebug, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDebug = tvDebug;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back detached, ready to hand to the caller's own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The recyclerView field is filled from the view with ID main_tab, so the field name and the
      // layout ID differ.
      id = R.id.main_tab;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new ActMainBinding((FrameLayout) rootView, recyclerView, tvDebug, viewPager);
    }
    // getResourceName turns the stored ID into its full resource name for the message; if only the
    // pager lookup failed, the text names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the search layout onto six typed fields: a text input, a back image, a linear container, a
 * tab row, a button and a pager. Inflation and binding follow one order. inflate creates the tree
 * and calls bind, bind fetches the six children by id one after another, and the constructor
 * stores them with the root. Any absent view halts the lookups and raises a NullPointerException
 * naming its resource.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.nordalia.capsule.R;

/** ViewBinding for {@code activity_search.xml} */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the tree; all six child fields are found beneath it.
   */
  @NonNull public final ConstraintLayout rootView;

  /** {@code R.id.et_search} */
  @NonNull public final EditText etSearch;

  /** {@code R.id.iv_back} */
  @NonNull public final AppCompatImageView ivBack;

  /** {@code R.id.ll_search} */
  @NonNull public final LinearLayout llSearch;

  /** {@code R.id.tab_search} */
  @NonNull public final TabLayout tabSearch;

  /** {@code R.id.tv_search} */
  @NonNull public final MaterialButton tvSearch;

  /** {@code R.id.vp_search} */
  @NonNull public final ViewPager2 vpSearch;

  /**
   * The constructor does no lookups; bind is the path that checks each view exists before calling
   * it.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull TabLayout tabSearch, @NonNull MaterialButton tvSearch,
      @NonNull ViewPager2 vpSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.tabSearch = tabSearch;
    this.tvSearch = tvSearch;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; here parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Six lookups run in field order; for example, if only tv_search and vp_search were absent,
    // the block breaks at tv_search and the message names it.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tab_search;
      TabLayout tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // tv_search is fetched as a MaterialButton, so the layout must declare that view as a
      // MaterialButton or a subclass for this assignment to succeed.
      MaterialButton tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_search;
      ViewPager2 vpSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSearch == null) {
        break missingId;
      }

      // Reached only after all six views have resolved.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivBack, llSearch,
          tabSearch, tvSearch, vpSearch);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

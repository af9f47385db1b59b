/*
 * Holds typed references to the views of the dialog_youtube_operate layout: a link EditText, three
 * AppCompatImageViews, a MagicIndicator tab strip and a ViewPager2, all under a ConstraintLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id and fails at the first one it cannot find. bind can also be called on its own for a tree
 * inflated elsewhere. The constructor only stores what bind found, and getRoot returns the
 * ConstraintLayout at the top.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalia.capsule.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogYoutubeOperateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final AppCompatImageView ivAddLink;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivYtb;

  @NonNull
  public final MagicIndicator tabYtb;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as given and checks none of them, so the non-null guarantee comes only
   * from going through bind.
   */
  public DialogYoutubeOperateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etLink,
      @NonNull AppCompatImageView ivAddLink, @NonNull AppCompatImageView ivRule,
      @NonNull AppCompatImageView ivYtb, @NonNull MagicIndicator tabYtb,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.ivAddLink = ivAddLink;
    this.ivRule = ivRule;
    this.ivYtb = ivYtb;
    this.tabYtb = tabYtb;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoutubeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's XML layout attributes into layout
    // params, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoutubeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching inside inflate would return the parent
    // instead of the layout's root. The parent only supplies layout params, and the root is added
    // separately so that bind always gets the layout root. If attachToParent is true with a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_youtube_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoutubeOperateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both et_link and iv_rule
      // are absent, only et_link appears in the error.
      id = R.id.et_link;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.iv_add_link;
      AppCompatImageView ivAddLink = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLink == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_ytb;
      AppCompatImageView ivYtb = ViewBindings.findChildViewById(rootView, id);
      if (ivYtb == null) {
        break missingId;
      }

      id = R.id.tab_ytb;
      MagicIndicator tabYtb = ViewBindings.findChildViewById(rootView, id);
      if (tabYtb == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new DialogYoutubeOperateBinding((ConstraintLayout) rootView, etLink, ivAddLink, ivRule,
          ivYtb, tabYtb, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

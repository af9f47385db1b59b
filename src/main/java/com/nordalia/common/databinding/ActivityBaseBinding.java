/*
 * Binds the activity_base layout to typed fields, so callers reach its banner, title bar, content
 * frame, Compose host and loading stub without their own id lookups. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind resolves each required child by id in a fixed order. It then either
 * builds the final-field holder or throws, naming the first id it could not find.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.common.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerView;

  /**
   * Same object as rootView, because bind fills both from the one root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final FrameLayout baseContent;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the ViewStub itself. The field is final, so it keeps pointing at the stub even after the
   * stub has been inflated.
   */
  @NonNull
  public final ViewStub loadingStub;

  public ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bannerView,
      @NonNull ConstraintLayout rootLayout, @NonNull ComposeView composeContainer,
      @NonNull FrameLayout baseContent, @NonNull FrameLayout titleBar, @NonNull ImageView backIcon,
      @NonNull LinearLayout rightContainer, @NonNull AppCompatTextView titleText,
      @NonNull ViewStub loadingStub) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.rootLayout = rootLayout;
    this.composeContainer = composeContainer;
    this.baseContent = baseContent;
    this.titleBar = titleBar;
    this.backIcon = backIcon;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.loadingStub = loadingStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the attach to the branch below. If attachToParent is true and parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If bannerView exists but compose_container does
    // not, id still holds R.id.compose_container when the break fires, and that name ends up in
    // the message.
    missingId: {
      id = R.id.bannerView;
      TextView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root itself doubles as rootLayout. A root that is not a ConstraintLayout throws
      // ClassCastException here, after bannerView was found, rather than raising the missing-view
      // error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.compose_container;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.fl_base_content;
      FrameLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.fl_base_title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vs_loading;
      ViewStub loadingStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingStub == null) {
        break missingId;
      }

      return new ActivityBaseBinding((ConstraintLayout) rootView, bannerView, rootLayout,
          composeContainer, baseContent, titleBar, backIcon, rightContainer, titleText, loadingStub);
    }
    // This is reached only through a break. getResourceName turns the integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the custom_evaluation_message_layout tree to three typed children, two TextViews and a
 * RatingBar, under a LinearLayout root. inflate builds the tree, and bind checks the ids one after
 * another. It returns a binding only when all three resolve and otherwise reports the first
 * missing id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class CustomEvaluationMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final RatingBar opreviewRatingbar;

  @NonNull
  public final TextView testCustomMessageTv;

  private CustomEvaluationMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkTv, @NonNull RatingBar opreviewRatingbar,
      @NonNull TextView testCustomMessageTv) {
    this.rootView = rootView;
    this.linkTv = linkTv;
    this.opreviewRatingbar = opreviewRatingbar;
    this.testCustomMessageTv = testCustomMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEvaluationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEvaluationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the following addView does
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_evaluation_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEvaluationMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break fires it still holds the id that
      // failed. For example, if only the rating bar is absent, the break leaves id equal to
      // R.id.opreview_ratingbar and test_custom_message_tv is never searched.
      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.opreview_ratingbar;
      RatingBar opreviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (opreviewRatingbar == null) {
        break missingId;
      }

      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      // All three views were found, but a root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new CustomEvaluationMessageLayoutBinding((LinearLayout) rootView, linkTv,
          opreviewRatingbar, testCustomMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for the feedback layout. Both inflate overloads create the view tree and
 * pass its root to bind, which looks up four child views by id and stores them, with the root, in
 * public final fields through the constructor. Because every path ends in bind, the same lookups
 * and the same failure rule apply whether the tree is inflated here or supplied by the caller.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.CusMaterialToolbar;

/** ViewBinding for {@code activity_login_feed_back.xml} */
public final class ActivityLoginFeedBackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the view getRoot hands back.
   */
  @NonNull public final ConstraintLayout rootView;

  /** {@code R.id.et_information} */
  @NonNull public final EditText etInformation;

  /** {@code R.id.et_problem} */
  @NonNull public final EditText etProblem;

  /** {@code R.id.toolbar} */
  @NonNull public final CusMaterialToolbar toolbar;

  /** {@code R.id.tv_num} */
  @NonNull public final TextView tvNum;

  public ActivityLoginFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInformation, @NonNull EditText etProblem,
      @NonNull CusMaterialToolbar toolbar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etInformation = etInformation;
    this.etProblem = etProblem;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching happens only below, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still holding that view's id, so only one missing
    // view is reported and later views are not searched.
    missingId: {
      id = R.id.et_information;
      EditText etInformation = ViewBindings.findChildViewById(rootView, id);
      if (etInformation == null) {
        break missingId;
      }

      id = R.id.et_problem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CusMaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ConstraintLayout; any other type fails here
      // with ClassCastException.
      return new ActivityLoginFeedBackBinding((ConstraintLayout) rootView, etInformation, etProblem,
          toolbar, tvNum);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

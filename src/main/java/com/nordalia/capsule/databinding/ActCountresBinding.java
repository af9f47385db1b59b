/*
 * Gives typed access to the views of the act_countres layout: a search field, a result list, a
 * title text and a toolbar under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * finds each child by id in a fixed order and throws on the first one absent, so a binding only
 * exists when all four views are present.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalia.capsule.R;

public final class ActCountresBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  public ActCountresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchEdit, @NonNull RecyclerView resultList,
      @NonNull AppCompatTextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.resultList = resultList;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCountresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCountresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root. Attaching is
    // done below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_countres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCountresBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still naming the
    // view that was missing.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.text_1;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a ConstraintLayout.
      return new ActCountresBinding((ConstraintLayout) rootView, searchEdit, resultList, titleText,
          toolbar);
    }
    // The message carries the full resource name, e.g. for a missing toolbar it ends with
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adapter_more_fun_item_title layout, whose root is itself the only view, a TextView.
 * The rootView and title fields therefore refer to the same object, and a change made through
 * either one shows in both.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.capsule.R;

public final class AdapterMoreFunItemTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView title;

  public AdapterMoreFunItemTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreFunItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreFunItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_more_fun_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreFunItemTitleBinding bind(@NonNull View rootView) {
    // This bind does no id lookup that could fail on null, and casting null does not throw, so
    // without this check a binding with null fields would come back.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; no child is searched, the root
    // serves as title.
    TextView title = (TextView) rootView;

    return new AdapterMoreFunItemTitleBinding((TextView) rootView, title);
  }
}

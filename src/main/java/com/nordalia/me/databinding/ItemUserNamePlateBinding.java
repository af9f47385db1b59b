/*
 * Wraps the item_user_name_plate layout, whose root is itself a MedalView with no required
 * children. The inflate overloads inflate it and pass the root to bind. bind makes no id lookups:
 * it rejects a null root, then casts the root and stores it twice, as rootView and contentView.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordalia.common.widght.MedalView;
import com.nordalia.me.R;

public final class ItemUserNamePlateBinding implements ViewBinding {
  @NonNull
  public final MedalView rootView;

  @NonNull
  public final MedalView contentView;

  public ItemUserNamePlateBinding(@NonNull MedalView rootView, @NonNull MedalView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public MedalView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNamePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNamePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. Attaching needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_user_name_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNamePlateBinding bind(@NonNull View rootView) {
    // This is the only explicit check, because there are no child lookups and so no missing-id
    // block. A non-null root that is not a MedalView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MedalView contentView = (MedalView) rootView;

    return new ItemUserNamePlateBinding((MedalView) rootView, contentView);
  }
}

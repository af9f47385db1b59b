package com.nordalia.me.databinding;

import H0.b_2;
import H0.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.nordalia.common.widght.SquareImageView;
import com.nordalia.me.AppResources;

/**
 * View holder for one adapter_birth_day item with a gift image, a name button and a background
 * view.
 */
public final class AdapterBirthDayBinding implements b_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView giftImage;

  @NonNull
  public final MaterialButton nameButton;

  @NonNull
  public final View viweBirthBg;

  public AdapterBirthDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView giftImage, @NonNull MaterialButton nameButton,
      @NonNull View viweBirthBg) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.nameButton = nameButton;
    this.viweBirthBg = viweBirthBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBirthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.adapter_birth_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBirthDayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.iv_gift;
      SquareImageView giftImage = (SquareImageView) c_2.a(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      // tv_name is held as a MaterialButton, not a TextView. The cast throws ClassCastException if
      // the layout uses another type under this id.
      id = AppResources.id.tv_name;
      MaterialButton nameButton = (MaterialButton) c_2.a(rootView, id);
      if (nameButton == null) {
        break missingId;
      }

      // No cast is needed here because any View type is accepted.
      id = AppResources.id.viwe_birth_bg;
      View viweBirthBg = c_2.a(rootView, id);
      if (viweBirthBg == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found. It throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AdapterBirthDayBinding((ConstraintLayout) rootView, giftImage, nameButton,
          viweBirthBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

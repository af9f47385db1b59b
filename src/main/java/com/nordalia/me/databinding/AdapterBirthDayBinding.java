/*
 * Holds the views of one birthday list item, built by inflating the item layout or by wrapping an
 * existing root. inflate goes through bind in every case. bind looks up an image, a button and a
 * background view by id, and throws a NullPointerException naming the first one not found. Once
 * built, the holder only returns its fields.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.nordalia.common.widght.SquareImageView;
import com.nordalia.me.R;

public final class AdapterBirthDayBinding implements ViewBinding {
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
    // Inflating detached means the root comes back as the item view, which is what bind expects.
    View root = inflater.inflate(R.layout.adapter_birth_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBirthDayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Each lookup sets id first, so a failed lookup breaks out with that id ready for the error.
    missingId: {
      id = R.id.iv_gift;
      // SquareImageView comes from the app's shared widget package; the cast fails if the view
      // under iv_gift is another type.
      SquareImageView giftImage = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialButton nameButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nameButton == null) {
        break missingId;
      }

      id = R.id.viwe_birth_bg;
      View viweBirthBg = ViewBindings.findChildViewById(rootView, id);
      if (viweBirthBg == null) {
        break missingId;
      }

      // Reached only when all three views were found; rootView is cast to ConstraintLayout.
      return new AdapterBirthDayBinding((ConstraintLayout) rootView, giftImage, nameButton,
          viweBirthBg);
    }
    // Looks up the resource name of the missing id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

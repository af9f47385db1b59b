/*
 * Binds the custom_nice_number layout, whose children are inflated directly into a parent supplied
 * by the caller rather than under a root of their own. inflateInto adds the children to that
 * parent and then calls bind on it, so the binding's root is the caller's view. bind requires
 * three children and throws, naming the first one that is absent.
 */
package com.nordalia.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordalia.common.R;
import com.nordalia.common.widght.ShiningTextView;

public final class CustomNiceNumberBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the caller's parent, not a view that comes from this
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivNice;

  @NonNull
  public final AppCompatTextView tvIdStr;

  @NonNull
  public final ShiningTextView numberText;

  public CustomNiceNumberBinding(@NonNull View rootView, @NonNull ImageView ivNice,
      @NonNull AppCompatTextView tvIdStr, @NonNull ShiningTextView numberText) {
    this.rootView = rootView;
    this.ivNice = ivNice;
    this.tvIdStr = tvIdStr;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument inflate, because the children need an existing parent to land in.
   */
  @NonNull
  public static CustomNiceNumberBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the children would have nowhere to go and bind would
    // have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent, so bind can find the new
    // children by searching parent.
    inflater.inflate(R.layout.custom_nice_number, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomNiceNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_nice;
      ImageView ivNice = ViewBindings.findChildViewById(rootView, id);
      if (ivNice == null) {
        break missingId;
      }

      id = R.id.tv_id_str;
      AppCompatTextView tvIdStr = ViewBindings.findChildViewById(rootView, id);
      if (tvIdStr == null) {
        break missingId;
      }

      id = R.id.tv_number_id;
      ShiningTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new CustomNiceNumberBinding(rootView, ivNice, tvIdStr, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

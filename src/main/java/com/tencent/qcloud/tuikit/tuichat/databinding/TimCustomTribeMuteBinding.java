/*
 * Binds a LinearLayout root and its TextView with id chat_tips_tv from the tim_custom_tribe_mute
 * layout. Calls flow from either inflate overload into bind, or straight to bind for an already
 * inflated tree. bind finds the TextView, then stores both views in final fields. A binding
 * therefore never exists with a missing view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class TimCustomTribeMuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  private TimCustomTribeMuteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTipsTv) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimCustomTribeMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimCustomTribeMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater use its layout params without
    // adding the view. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tim_custom_tribe_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimCustomTribeMuteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      // The tree's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new TimCustomTribeMuteBinding((LinearLayout) rootView, chatTipsTv);
    }
    // Only the break leads here; the resulting message names the full resource, ending in
    // "id/chat_tips_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the conversation_pop_menu_layout view tree. inflate creates it and passes it to bind,
 * which requires the ListView with id pop_menu_list and stores it next to the CardView root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ListView popMenuList;

  private ConversationPopMenuLayoutBinding(@NonNull CardView rootView,
      @NonNull ListView popMenuList) {
    this.rootView = rootView;
    this.popMenuList = popMenuList;
  }

  /**
   * Narrows the return type to CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here, so a given parent only shapes layout params. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationPopMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.pop_menu_list;
      ListView popMenuList = ViewBindings.findChildViewById(rootView, id);
      if (popMenuList == null) {
        break missingId;
      }

      // A root of any type other than CardView makes this cast throw.
      return new ConversationPopMenuLayoutBinding((CardView) rootView, popMenuList);
    }
    // getResourceName turns the list's numeric id into its full resource name, which the exception
    // text then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

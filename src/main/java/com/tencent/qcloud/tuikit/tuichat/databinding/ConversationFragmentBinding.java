/*
 * Binds the conversation_fragment layout, whose root is a SwipeRefreshLayout holding a
 * ConversationLayout. Inflation passes the view to bind, which finds the ConversationLayout below
 * the root and reuses the root itself as srlRefresh. If the child is absent, bind throws a
 * NullPointerException with that view's resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.qcloud.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  /**
   * Same object as rootView, so there is no separate child view for the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private ConversationFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching happens in the next step. Asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      // The result is assigned to ConversationLayout, so a view with this id of another class
      // throws ClassCastException rather than taking the missing-view path.
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      // This cast and the one in the constructor call both require the root to be a
      // SwipeRefreshLayout.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      return new ConversationFragmentBinding((SwipeRefreshLayout) rootView, conversationLayout,
          srlRefresh);
    }
    // Only the conversation_layout lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated forward screen layout (a FrameLayout root holding a cancel TextView and a
 * ConversationListLayout) in an object whose public fields give typed access to those views. A
 * caller either calls inflate, which inflates the layout resource and hands its root to bind, or
 * calls bind on a view it already inflated. bind looks up each child by id and fails at once if
 * one is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuiconversation.minimalistui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistForwardLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ConversationListLayout conversationList;

    private MinimalistForwardLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton, @NonNull ConversationListLayout conversationList) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.conversationList = conversationList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    /**
     * Looks up the children in a fixed order, cancel_button then conversation_list. id is set
     * before each lookup, so a break out of the labeled block leaves id naming the view that was
     * not found. If both views are absent, the exception names cancel_button, because it is
     * checked first.
     */
    @NonNull
    public static MinimalistForwardLayoutBinding bind(@NonNull View view) {
      int id;
      missingId: {
        id = R.id.cancel_button;
        TextView cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton == null) {
          break missingId;
        }

        id = R.id.conversation_list;
        ConversationListLayout conversationList = ViewBindings.findChildViewById(view, id);
        if (conversationList == null) {
          break missingId;
        }

        // The root is cast to FrameLayout without a check, so any other view type throws
        // ClassCastException even when both children exist.
        return new MinimalistForwardLayoutBinding((FrameLayout) view, cancelButton, conversationList);
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater build layout params from parent
      // without adding the view. attachToParent then decides whether the view is added, and when
      // it is true parent must not be null, since addView is called on it.
      View root = inflater.inflate(R.layout.minimalist_forward_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}

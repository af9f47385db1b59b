/*
 * Binds the conversation_folded_fragment layout to a holder whose single child field is a
 * FoldedConversationLayout, found by id folded_conversation_layout under a LinearLayout root.
 * Inflation goes through inflate, which always ends in bind. bind either returns the holder or
 * throws a NullPointerException naming the missing id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuiconversation.classicui.widget.FoldedConversationLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ConversationFoldedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns the view typed to the declared variable, so a view of another class
   * under this id fails at the assignment with ClassCastException.
   */
  @NonNull
  public final FoldedConversationLayout foldedConversationLayout;

  private ConversationFoldedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FoldedConversationLayout foldedConversationLayout) {
    this.rootView = rootView;
    this.foldedConversationLayout = foldedConversationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFoldedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFoldedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_folded_fragment, parent, false);
    // When true, the root is added at the end of parent's children after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFoldedFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.folded_conversation_layout;
      FoldedConversationLayout foldedConversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldedConversationLayout == null) {
        break missingId;
      }

      return new ConversationFoldedFragmentBinding((LinearLayout) rootView,
          foldedConversationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the minimalist message item layout, so a caller reaches
 * each child without doing its own id lookups. Both inflate overloads build the view tree from the
 * layout and pass its root to bind, and bind can also be called directly on a tree built
 * elsewhere. bind looks up eighteen child views by id. It returns a binding only if every one is
 * found and throws on the first missing one, so no field of a returned binding is null. The root
 * itself must be a MinimalistMessageLayout, because it is cast to that type rather than looked up.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MinimalistMessageLayout;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.ReplyPreviewView;

/**
 * Every view field is final and set once in the constructor. If a child view is later replaced
 * inside the tree, the field still refers to the view that bind found.
 */
public final class MinimalistMessageAdapterItemContentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object as messageContentLayout, because bind passes
   * the cast root for both arguments.
   */
  @NonNull
  private final MinimalistMessageLayout rootView;

  @NonNull
  public final MaxWidthFrameLayout bottomContentFl;

  @NonNull
  public final LinearLayout extraInfoArea;

  @NonNull
  public final ImageView fileStatusIv;

  @NonNull
  public final ImageView leftUserIconView;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final MinimalistMessageLayout messageContentLayout;

  @NonNull
  public final FrameLayout messageReactionArea;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final TextView messageTopTimeTv;

  @NonNull
  public final MaxWidthLinearLayout msgArea;

  @NonNull
  public final LinearLayout msgAreaAndReply;

  @NonNull
  public final MaxWidthFrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final ReplyPreviewView msgReplyPreview;

  @NonNull
  public final MaxWidthFrameLayout quoteContentFl;

  @NonNull
  public final ImageView rightUserIconView;

  @NonNull
  public final CheckBox selectCheckbox;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn view, yet bind still
   * requires it and fails if it is absent, just like the visible children.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final UnreadCountTextView unreadAudioText;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup has returned non-null.
   */
  private MinimalistMessageAdapterItemContentBinding(@NonNull MinimalistMessageLayout rootView,
      @NonNull MaxWidthFrameLayout bottomContentFl, @NonNull LinearLayout extraInfoArea,
      @NonNull ImageView fileStatusIv, @NonNull ImageView leftUserIconView,
      @NonNull MinimalistMessageLayout messageContentLayout,
      @NonNull FrameLayout messageReactionArea, @NonNull ImageView messageStatusIv,
      @NonNull TextView messageTopTimeTv, @NonNull MaxWidthLinearLayout msgArea,
      @NonNull LinearLayout msgAreaAndReply, @NonNull MaxWidthFrameLayout msgContentFl,
      @NonNull LinearLayout msgContentLl, @NonNull ReplyPreviewView msgReplyPreview,
      @NonNull MaxWidthFrameLayout quoteContentFl, @NonNull ImageView rightUserIconView,
      @NonNull CheckBox selectCheckbox, @NonNull Barrier topBarrier,
      @NonNull UnreadCountTextView unreadAudioText, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bottomContentFl = bottomContentFl;
    this.extraInfoArea = extraInfoArea;
    this.fileStatusIv = fileStatusIv;
    this.leftUserIconView = leftUserIconView;
    this.messageContentLayout = messageContentLayout;
    this.messageReactionArea = messageReactionArea;
    this.messageStatusIv = messageStatusIv;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgArea = msgArea;
    this.msgAreaAndReply = msgAreaAndReply;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.msgReplyPreview = msgReplyPreview;
    this.quoteContentFl = quoteContentFl;
    this.rightUserIconView = rightUserIconView;
    this.selectCheckbox = selectCheckbox;
    this.topBarrier = topBarrier;
    this.unreadAudioText = unreadAudioText;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public MinimalistMessageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistMessageAdapterItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root. The returned tree is
    // unattached, and the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistMessageAdapterItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root rather than the parent.
    // The parent is used only to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.minimalist_message_adapter_item_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistMessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the lookup that failed.
    // A successful run returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.bottom_content_fl;
      MaxWidthFrameLayout bottomContentFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentFl == null) {
        break missingId;
      }

      id = R.id.extra_info_area;
      LinearLayout extraInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoArea == null) {
        break missingId;
      }

      id = R.id.file_status_iv;
      ImageView fileStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusIv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      ImageView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      // The root is cast without a lookup and id is not updated here. A root that is not a
      // MinimalistMessageLayout therefore fails with ClassCastException instead of the
      // missing-view message.
      MinimalistMessageLayout messageContentLayout = (MinimalistMessageLayout) rootView;

      id = R.id.message_reaction_area;
      FrameLayout messageReactionArea = ViewBindings.findChildViewById(rootView, id);
      if (messageReactionArea == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_top_time_tv;
      TextView messageTopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_area;
      MaxWidthLinearLayout msgArea = ViewBindings.findChildViewById(rootView, id);
      if (msgArea == null) {
        break missingId;
      }

      id = R.id.msg_area_and_reply;
      LinearLayout msgAreaAndReply = ViewBindings.findChildViewById(rootView, id);
      if (msgAreaAndReply == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      MaxWidthFrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_reply_preview;
      ReplyPreviewView msgReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyPreview == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = ViewBindings.findChildViewById(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      ImageView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.unread_audio_text;
      UnreadCountTextView unreadAudioText = ViewBindings.findChildViewById(rootView, id);
      if (unreadAudioText == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root is cast a second time, and both
      // the root field and messageContentLayout receive the same object.
      return new MinimalistMessageAdapterItemContentBinding((MinimalistMessageLayout) rootView,
          bottomContentFl, extraInfoArea, fileStatusIv, leftUserIconView,
          messageContentLayout, messageReactionArea, messageStatusIv,
          messageTopTimeTv, msgArea, msgAreaAndReply, msgContentFl, msgContentLl, msgReplyPreview,
          quoteContentFl, rightUserIconView, selectCheckbox, topBarrier, unreadAudioText,
          userNameTv);
    }
    // Example: if msg_area and user_name_tv are both absent, the lookups stop at msg_area, id
    // holds R.id.msg_area, and only that name is reported. getResourceName turns the integer id
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The caller gets a NullPointerException whose message ends
    // with the missing resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

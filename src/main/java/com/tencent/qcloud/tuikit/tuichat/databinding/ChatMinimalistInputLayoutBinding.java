/*
 * Gives typed access to the views of the input bar layout and builds that access in a single pass.
 * Both inflate overloads create the view tree and end in bind; callers holding a tree that is
 * already inflated can call bind directly. bind looks up nineteen child views by id in a fixed
 * order. It either returns a binding with every field set or throws an exception that names the
 * first id it could not find. A binding keeps no state beyond these final references.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.inputedittext.TIMMentionEditText;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.waveview.VoiceWaveView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * stays fixed for the life of the binding.
 */
public final class ChatMinimalistInputLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout; getRoot returns it, and bind never
   * looks it up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final FrameLayout chatVoiceInputLayout;

  /**
   * The declared type is TIMMentionEditText, so the view with id input_edit_text must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TIMMentionEditText inputEditText;

  @NonNull
  public final ImageView inputFaceBtn;

  @NonNull
  public final ImageView inputImageBtn;

  @NonNull
  public final ImageView inputMoreBtn;

  @NonNull
  public final ImageView inputVoiceBtn;

  @NonNull
  public final FrameLayout moreGroups;

  @NonNull
  public final ImageView quoteCloseBtn;

  @NonNull
  public final LinearLayout quotePreviewBar;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final RelativeLayout replyPreviewBar;

  @NonNull
  public final ImageView replyPreviewBarCloseBtn;

  /**
   * Held as a plain View, so a view of any type with id reply_preview_bar_line satisfies bind.
   */
  @NonNull
  public final View replyPreviewBarLine;

  @NonNull
  public final TextView replyPreviewBarName;

  @NonNull
  public final TextView replyPreviewBarText;

  @NonNull
  public final LinearLayout textInputLayout;

  @NonNull
  public final ImageView voiceDelete;

  /**
   * The view with id voice_wave_view must be a VoiceWaveView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Stores views that bind has already found and checked for null. The argument order must match
   * the call at the end of bind, because many neighbouring parameters share a type, such as the
   * run of ImageViews. A swap there would still compile and would bind the wrong views.
   */
  private ChatMinimalistInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button chatVoiceInput, @NonNull FrameLayout chatVoiceInputLayout,
      @NonNull TIMMentionEditText inputEditText, @NonNull ImageView inputFaceBtn,
      @NonNull ImageView inputImageBtn, @NonNull ImageView inputMoreBtn,
      @NonNull ImageView inputVoiceBtn, @NonNull FrameLayout moreGroups,
      @NonNull ImageView quoteCloseBtn, @NonNull LinearLayout quotePreviewBar,
      @NonNull TextView quoteText, @NonNull RelativeLayout replyPreviewBar,
      @NonNull ImageView replyPreviewBarCloseBtn, @NonNull View replyPreviewBarLine,
      @NonNull TextView replyPreviewBarName, @NonNull TextView replyPreviewBarText,
      @NonNull LinearLayout textInputLayout, @NonNull ImageView voiceDelete,
      @NonNull VoiceWaveView voiceWaveView) {
    this.rootView = rootView;
    this.chatVoiceInput = chatVoiceInput;
    this.chatVoiceInputLayout = chatVoiceInputLayout;
    this.inputEditText = inputEditText;
    this.inputFaceBtn = inputFaceBtn;
    this.inputImageBtn = inputImageBtn;
    this.inputMoreBtn = inputMoreBtn;
    this.inputVoiceBtn = inputVoiceBtn;
    this.moreGroups = moreGroups;
    this.quoteCloseBtn = quoteCloseBtn;
    this.quotePreviewBar = quotePreviewBar;
    this.quoteText = quoteText;
    this.replyPreviewBar = replyPreviewBar;
    this.replyPreviewBarCloseBtn = replyPreviewBarCloseBtn;
    this.replyPreviewBarLine = replyPreviewBarLine;
    this.replyPreviewBarName = replyPreviewBarName;
    this.replyPreviewBarText = replyPreviewBarText;
    this.textInputLayout = textInputLayout;
    this.voiceDelete = voiceDelete;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout_*
   * attributes on the root are not applied.
   */
  @NonNull
  public static ChatMinimalistInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ChatMinimalistInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent, when given, only supplies layout
    // params for the root. Attaching here would make inflate return the parent, so attachment is
    // done separately and bind always gets the layout root.
    View root = inflater.inflate(R.layout.chat_minimalist_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that has the expected children, including one inflated elsewhere; it makes
   * one id search per field.
   */
  @NonNull
  public static ChatMinimalistInputLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block gives every lookup one shared exit. A miss breaks out with id still
    // holding the view just searched for, and only full success reaches the return inside the
    // block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one here.
      id = R.id.chat_voice_input;
      Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.chat_voice_input_layout;
      FrameLayout chatVoiceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInputLayout == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      TIMMentionEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_face_btn;
      ImageView inputFaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputFaceBtn == null) {
        break missingId;
      }

      id = R.id.input_image_btn;
      ImageView inputImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputImageBtn == null) {
        break missingId;
      }

      id = R.id.input_more_btn;
      ImageView inputMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreBtn == null) {
        break missingId;
      }

      id = R.id.input_voice_btn;
      ImageView inputVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputVoiceBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      FrameLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.quote_close_btn;
      ImageView quoteCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (quoteCloseBtn == null) {
        break missingId;
      }

      id = R.id.quote_preview_bar;
      LinearLayout quotePreviewBar = ViewBindings.findChildViewById(rootView, id);
      if (quotePreviewBar == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar;
      RelativeLayout replyPreviewBar = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBar == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar_close_btn;
      ImageView replyPreviewBarCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBarCloseBtn == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar_line;
      View replyPreviewBarLine = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBarLine == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar_name;
      TextView replyPreviewBarName = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBarName == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar_text;
      TextView replyPreviewBarText = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewBarText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.voice_delete;
      ImageView voiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (voiceDelete == null) {
        break missingId;
      }

      id = R.id.voice_wave_view;
      VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it runs
      // only after all nineteen lookups have succeeded.
      return new ChatMinimalistInputLayoutBinding((LinearLayout) rootView, chatVoiceInput,
          chatVoiceInputLayout, inputEditText, inputFaceBtn, inputImageBtn, inputMoreBtn, inputVoiceBtn,
          moreGroups, quoteCloseBtn, quotePreviewBar, quoteText, replyPreviewBar,
          replyPreviewBarCloseBtn, replyPreviewBarLine, replyPreviewBarName, replyPreviewBarText,
          textInputLayout, voiceDelete, voiceWaveView);
    }
    // Example: if the layout lacks voice_delete but has every earlier id, id holds
    // R.id.voice_delete here, and the message ends with the resource name in
    // package:id/voice_delete form. The local String may share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

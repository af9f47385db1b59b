/*
 * Binds the audio message content layout: a LinearLayout root holding a play ImageView, a TextView
 * and a TimeInLineTextLayout. The root is exposed both through getRoot() and as audioContentLl.
 * bind takes that root reference first, then looks up the three children by id. inflate inflates
 * the layout resource and passes its root to bind.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistMessageAdapterContentAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout audioContentLl;

    @NonNull
    public final ImageView audioPlayIv;

    @NonNull
    public final TextView audioTimeTv;

    @NonNull
    public final TimeInLineTextLayout timeInLineText;

    private MinimalistMessageAdapterContentAudioBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout audioContentLl, @NonNull ImageView audioPlayIv,
            @NonNull TextView audioTimeTv, @NonNull TimeInLineTextLayout timeInLineText) {
      this.rootView = rootView;
      this.audioContentLl = audioContentLl;
      this.audioPlayIv = audioPlayIv;
      this.audioTimeTv = audioTimeTv;
      this.timeInLineText = timeInLineText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * The lookups run in the order audio_play_iv, audio_time_tv, time_in_line_text, and the first
     * that is null sets the id that is reported. For example, if only time_in_line_text is
     * missing, the message names it after two successful lookups.
     */
    @NonNull
    public static MinimalistMessageAdapterContentAudioBinding bind(@NonNull View view) {
      // The cast happens before the labeled block, so a root of the wrong type throws
      // ClassCastException before any id is checked.
      LinearLayout audioContentLl = (LinearLayout) view;

      int id;
      missingId: {
        id = R.id.audio_play_iv;
        ImageView audioPlayIv = ViewBindings.findChildViewById(view, id);
        if (audioPlayIv == null) {
          break missingId;
        }

        id = R.id.audio_time_tv;
        TextView audioTimeTv = ViewBindings.findChildViewById(view, id);
        if (audioTimeTv == null) {
          break missingId;
        }

        id = R.id.time_in_line_text;
        TimeInLineTextLayout timeInLineText = ViewBindings.findChildViewById(view, id);
        if (timeInLineText == null) {
          break missingId;
        }

        // view is cast again here. It is the same object as audioContentLl, so rootView and
        // audioContentLl refer to one view.
        return new MinimalistMessageAdapterContentAudioBinding((LinearLayout) view,
            audioContentLl, audioPlayIv, audioTimeTv, timeInLineText);
      }
      // Reached only after a break, so id holds the lookup that failed.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistMessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistMessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the layout's own root reaches bind. When attachToParent is
      // true, parent must be non-null, because addView is called on it.
      View root = inflater.inflate(R.layout.minimalist_message_adapter_content_audio, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}

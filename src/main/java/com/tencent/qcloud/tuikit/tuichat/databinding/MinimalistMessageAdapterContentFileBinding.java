/*
 * Binds the views of the minimalist file-message content layout to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by ID
 * and builds the holder, or throws naming the first ID it could not find. A caller keeps the
 * returned object and reads its public fields instead of searching the view tree again, and
 * getRoot gives the ConstraintLayout to place on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistMessageAdapterContentFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout fileContent;

    @NonNull
    public final ImageView fileIconIv;

    @NonNull
    public final TimeInLineTextLayout fileMsgTimeInLineText;

    @NonNull
    public final TextView fileNameTv;

    @NonNull
    public final TextView fileSizeTv;

    /**
     * Private, so an instance comes only from bind, which has already checked that every argument
     * is non-null.
     */
    private MinimalistMessageAdapterContentFileBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout fileContent, @NonNull ImageView fileIconIv, @NonNull TimeInLineTextLayout fileMsgTimeInLineText, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv) {
        this.rootView = rootView;
        this.fileContent = fileContent;
        this.fileIconIv = fileIconIv;
        this.fileMsgTimeInLineText = fileMsgTimeInLineText;
        this.fileNameTv = fileNameTv;
        this.fileSizeTv = fileSizeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MinimalistMessageAdapterContentFileBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails and the nested checks fall
        // through, it still holds the missing ID; for example, a layout without file_icon_iv
        // reaches the throw with id equal to R.id.file_icon_iv.
        int id;
        id = R.id.file_content;
        LinearLayout fileContent = ViewBindings.findChildViewById(rootView, id);
        if (fileContent != null) {
            id = R.id.file_icon_iv;
            ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
            if (fileIconIv != null) {
                id = R.id.file_msg_time_in_line_text;
                TimeInLineTextLayout fileMsgTimeInLineText = ViewBindings.findChildViewById(rootView, id);
                if (fileMsgTimeInLineText != null) {
                    id = R.id.file_name_tv;
                    TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
                    if (fileNameTv != null) {
                        id = R.id.file_size_tv;
                        TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
                        if (fileSizeTv != null) {
                            // The root is cast only after all five children are found; a root that
                            // is not a ConstraintLayout ends in a ClassCastException rather than
                            // the missing-view error.
                            return new MinimalistMessageAdapterContentFileBinding((ConstraintLayout) rootView, fileContent, fileIconIv, fileMsgTimeInLineText, fileNameTv, fileSizeTv);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistMessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout_* attributes on the XML root until the
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistMessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout parameters from it, while
        // attaching is done by hand below so bind always receives the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.minimalist_message_adapter_content_file, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

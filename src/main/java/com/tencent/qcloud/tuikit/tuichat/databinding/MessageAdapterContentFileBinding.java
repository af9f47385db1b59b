/*
 * Holds typed references to the icon, name, size and status views of an inflated file message
 * layout whose root is a MaxWidthLinearLayout. The inflate overloads create the layout and hand
 * its root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks
 * up the four children in a fixed order, stops at the first one that is absent and throws
 * NullPointerException naming that id. As a result, a constructed holder always has every field
 * filled.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

// 来自 message_adapter_content_file.xml 的布局文件.
public final class MessageAdapterContentFileBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;
    @NonNull
    public final ImageView fileIconIv;  // 文件类型图片控件
    @NonNull
    public final TextView fileNameTv;   //  文本控件 【即：文件名称】
    @NonNull
    public final TextView fileSizeTv;   //  文本控件 【即：文件大小】
    @NonNull
    public final TextView fileStatusTv; //  文本控件 【即：文件状态】
    /**
     * Private: bind is the only caller, so every field is set from a view that was found.
     */
    private MessageAdapterContentFileBinding(@NonNull MaxWidthLinearLayout rootView,
                                             @NonNull ImageView fileIconIv,
                                             @NonNull TextView fileNameTv,
                                             @NonNull TextView fileSizeTv,
                                             @NonNull TextView fileStatusTv) {
        this.rootView = rootView;
        this.fileIconIv = fileIconIv;
        this.fileNameTv = fileNameTv;
        this.fileSizeTv = fileSizeTv;
        this.fileStatusTv = fileStatusTv;
    }
    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.message_adapter_content_file, parent, false);
        // When attachToParent is true, a null parent makes addView throw, so the one-argument
        // overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static MessageAdapterContentFileBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order, so when several children are absent the error names the
            // first one, here the icon.
            id = R.id.file_icon_iv;
            ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
            if (fileIconIv == null) {
                break missingId;
            }
            id = R.id.file_name_tv;
            TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fileNameTv == null) {
                break missingId;
            }
            id = R.id.file_size_tv;
            TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (fileSizeTv == null) {
                break missingId;
            }
            id = R.id.file_status_tv;
            TextView fileStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (fileStatusTv == null) {
                break missingId;
            }
            // The cast happens only after all lookups succeed, so a root of the wrong type with
            // all children present throws ClassCastException rather than the missing-view error.
            return new MessageAdapterContentFileBinding((MaxWidthLinearLayout) rootView, fileIconIv, fileNameTv,
                    fileSizeTv, fileStatusTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

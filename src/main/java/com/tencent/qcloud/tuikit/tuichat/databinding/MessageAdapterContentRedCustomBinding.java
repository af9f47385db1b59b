/*
 * Binds the one image view of an inflated message_adapter_content_red_custom layout, whose root is
 * a ConstraintLayout. inflate creates the view tree and delegates to bind, and bind can also be
 * called with a root built elsewhere. If the image id is absent, bind throws NullPointerException
 * with that id's resource name instead of returning a partial holder.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

// 来自于 message_adapter_content_red_custom.xml 的布局文件.
public final class MessageAdapterContentRedCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the same ConstraintLayout as the private root, because bind supplies it twice.
     */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivCustomRed;
    private MessageAdapterContentRedCustomBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ConstraintLayout clContent,
                                                  @NonNull ImageView ivCustomRed) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivCustomRed = ivCustomRed;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static MessageAdapterContentRedCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attach, so the
        // returned root is detached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MessageAdapterContentRedCustomBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_adapter_content_red_custom, parent, false);
        // Requires a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static MessageAdapterContentRedCustomBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Casting up front makes a root of the wrong type fail with ClassCastException before
            // the image lookup.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;
            id = R.id.iv_custom_red;
            ImageView ivCustomRed = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomRed == null) {
                break missingId;
            }
            return new MessageAdapterContentRedCustomBinding(rootView1, rootView1, ivCustomRed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

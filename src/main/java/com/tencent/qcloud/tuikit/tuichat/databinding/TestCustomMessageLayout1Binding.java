/*
 * Inflates test_custom_message_layout1 and binds its LinearLayout root with two TextView children.
 * bind looks up link_tv and then test_custom_message_tv. It throws, naming the first absent id,
 * and otherwise returns a binding holding both.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class TestCustomMessageLayout1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView linkTv;

    @NonNull
    public final TextView testCustomMessageTv;

    /**
     * Only bind calls this constructor, after both lookups have returned non-null views.
     */
    private TestCustomMessageLayout1Binding(@NonNull LinearLayout rootView, @NonNull TextView linkTv,
                                            @NonNull TextView testCustomMessageTv) {
        this.rootView = rootView;
        this.linkTv = linkTv;
        this.testCustomMessageTv = testCustomMessageTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind.
        return rootView;
    }

    @NonNull
    public static TestCustomMessageLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestCustomMessageLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches here, so it returns the inflated root. Attaching, when
        // asked, is done on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.test_custom_message_layout1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestCustomMessageLayout1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.link_tv;
            TextView linkTv = ViewBindings.findChildViewById(rootView, id);
            if (linkTv == null) {
                break missingId;
            }

            id = R.id.test_custom_message_tv;
            TextView testCustomMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (testCustomMessageTv == null) {
                break missingId;
            }

            return new TestCustomMessageLayout1Binding((LinearLayout) rootView, linkTv, testCustomMessageTv);
        }
        // The exception names the failing id by resource name. A layout lacking link_tv reports
        // link_tv even if test_custom_message_tv is also missing, since the second lookup never
        // runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

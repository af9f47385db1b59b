/*
 * Binds the minimalist group-info fragment layout, a LinearLayout wrapping one GroupInfoLayout, to
 * a typed field. Both inflate overloads converge on bind. bind looks up group_info_layout and
 * returns the binding, or throws naming that id. The root and the field are final, so a binding is
 * tied to the one tree it was built from.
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

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

public final class ChatGroupMinimalistInfoFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GroupInfoLayout groupInfoLayout;

    private ChatGroupMinimalistInfoFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull GroupInfoLayout groupInfoLayout) {
        this.rootView = rootView;
        this.groupInfoLayout = groupInfoLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatGroupMinimalistInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params from XML are not applied against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGroupMinimalistInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false so the returned view is the layout root that bind
        // casts; a null parent with attachToParent true throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.chat_group_minimalist_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGroupMinimalistInfoFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.group_info_layout;
            // If a view with this id exists but is not a GroupInfoLayout, the assignment throws
            // ClassCastException instead of the missing-view error.
            GroupInfoLayout groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupInfoLayout == null) {
                break missingId;
            }

            return new ChatGroupMinimalistInfoFragmentBinding((LinearLayout) rootView,
                    groupInfoLayout);
        }
        // Reached only through the break, so id is R.id.group_info_layout here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

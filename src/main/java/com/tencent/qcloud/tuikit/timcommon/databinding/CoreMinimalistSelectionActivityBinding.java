/*
 * Binds the minimalist selection screen: a linear root holding an edit text, a MinimalistTitleBar
 * and a RecyclerView list. Both inflate methods end in bind, which looks up the three children by
 * id in a fixed order and throws a NullPointerException naming the first one absent. A returned
 * binding therefore has every view set.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;

public final class CoreMinimalistSelectionActivityBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final EditText editContentEt;

    @NonNull public final MinimalistTitleBar editTitleBar;

    @NonNull public final RecyclerView selectList;

    private CoreMinimalistSelectionActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText editContentEt,
            @NonNull MinimalistTitleBar editTitleBar, @NonNull RecyclerView selectList) {
        this.rootView = rootView;
        this.editContentEt = editContentEt;
        this.editTitleBar = editTitleBar;
        this.selectList = selectList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoreMinimalistSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoreMinimalistSelectionActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attachToParent true needs
        // a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.core_minimalist_selection_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreMinimalistSelectionActivityBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Lookups run edit_content_et, edit_title_bar, select_list; with edit_title_bar and
        // select_list both absent, id holds edit_title_bar at the break, so that name is reported.
        missingId: {
            id = R.id.edit_content_et;
            EditText editContentEt = ViewBindings.findChildViewById(rootView, id);
            if (editContentEt == null) {
                break missingId;
            }

            id = R.id.edit_title_bar;
            // A view of another type under this id throws ClassCastException at this assignment,
            // not the missing-view error.
            MinimalistTitleBar editTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (editTitleBar == null) {
                break missingId;
            }

            id = R.id.select_list;
            RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
            if (selectList == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // lookups succeed.
            return new CoreMinimalistSelectionActivityBinding(
                    (LinearLayout) rootView, editContentEt, editTitleBar, selectList);
        }
        // Converts the numeric id left by the break into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

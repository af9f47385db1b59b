/*
 * Wraps layout_capsule_dialog_web, a ConstraintLayout holding a WebView and a ViewStub for a
 * loading view. inflate creates the tree, attaches it only on request, and passes its root to
 * bind. bind resolves both children by id and throws with the missing id's name if either is
 * absent.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

public final class LayoutCapsuleDialogWebBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ViewStub is replaced in the tree when it is inflated. bind finds it by the stub's id and
     * expects the stub itself, so binding must happen before the stub is inflated.
     */
    @NonNull
    public final ViewStub vsLoading;

    @NonNull
    public final WebView webView;

    public LayoutCapsuleDialogWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewStub vsLoading,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.vsLoading = vsLoading;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCapsuleDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCapsuleDialogWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. The addView below attaches the view when
        // requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_capsule_dialog_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCapsuleDialogWebBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Setting id before each lookup lets the code after the block report exactly which view
        // was missing.
        missingId: {
            id = R.id.vs_loading;
            ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
            if (vsLoading == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new LayoutCapsuleDialogWebBinding((ConstraintLayout) rootView, vsLoading,
                    webView);
        }
        // Reached only by a break. The resource name of the missing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

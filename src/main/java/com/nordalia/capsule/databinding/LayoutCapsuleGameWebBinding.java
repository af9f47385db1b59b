/*
 * Wraps layout_capsule_game_web: a ConstraintLayout root holding a loading ViewStub and a WebView.
 * inflate creates the tree, attaches it only on request, and passes its root to bind. bind finds
 * both views by id and throws naming the first one that is absent.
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

public final class LayoutCapsuleGameWebBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by the stub's id, so it must still be an uninflated ViewStub when bind runs.
     */
    @NonNull
    public final ViewStub vsLoading;

    @NonNull
    public final WebView webView;

    public LayoutCapsuleGameWebBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutCapsuleGameWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCapsuleGameWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. The explicit addView below attaches the view when
        // asked, and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_capsule_game_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCapsuleGameWebBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup and still holds it after a break. vs_loading is checked
        // before webView, so if both are missing the message names vs_loading.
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

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new LayoutCapsuleGameWebBinding((ConstraintLayout) rootView, vsLoading, webView);
        }
        // Reached only by a break. The message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives the conversation list row, rooted in a SwipeLayout, a holder with a final field for each
 * of its ten required children: a selection check box, a left item container, "mark read" and
 * "more" controls with their images and labels, a bottom wrapper, and a text view with id
 * not_display. Its members have the same shape and lookup order as the forward-list row binding,
 * but it inflates minimalistui_conversation_list_item_layout. inflate creates and optionally
 * attaches the row, then bind resolves every child and fails fast on the first absent one.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.swipe.SwipeLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistuiConversationListItemLayoutBinding implements ViewBinding {
    /**
     * Root of the row; getRoot hands it back as a SwipeLayout, the type bind cast it to.
     */
    @NonNull
    private final SwipeLayout rootView;
    @NonNull
    public final RelativeLayout bottomWrapper2;
    @NonNull
    public final LinearLayout itemLeft;
    @NonNull
    public final RelativeLayout markRead;
    @NonNull
    public final ImageView markReadImage;
    @NonNull
    public final TextView markReadText;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final RelativeLayout moreView;
    @NonNull
    public final TextView notDisplay;
    @NonNull
    public final CheckBox selectCheckbox;
    /**
     * Set to the very object rootView holds, because bind passes one view for both; swipe and
     * getRoot() are interchangeable.
     */
    @NonNull
    public final SwipeLayout swipe;

    /**
     * Private, so instances come only from bind after every view was checked to be non-null.
     */
    private MinimalistuiConversationListItemLayoutBinding(@NonNull SwipeLayout swipeLayout,
        @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout,
        @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView, @NonNull TextView textView,
        @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout3,
        @NonNull TextView textView3, @NonNull CheckBox checkBox, @NonNull SwipeLayout swipeLayout2) {
        this.rootView = swipeLayout;
        this.bottomWrapper2 = relativeLayout;
        this.itemLeft = linearLayout;
        this.markRead = relativeLayout2;
        this.markReadImage = imageView;
        this.markReadText = textView;
        this.moreImage = imageView2;
        this.moreText = textView2;
        this.moreView = relativeLayout3;
        this.notDisplay = textView3;
        this.selectCheckbox = checkBox;
        this.swipe = swipeLayout2;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: nothing is attached, and the row's root gets no
     * parent-specific LayoutParams.
     */
    @NonNull
    public static MinimalistuiConversationListItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MinimalistuiConversationListItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is never requested from the inflater itself; the parent only shapes the
        // LayoutParams, and any attaching is done by the addView that follows.
        View inflate = layoutInflater.inflate(R.layout.minimalistui_conversation_list_item_layout, viewGroup, false);
        // A true flag with a null viewGroup fails on this dereference, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MinimalistuiConversationListItemLayoutBinding bind(@NonNull View view) {
        // Each step reassigns id before its lookup, keeping id equal to the view under test; e.g.
        // with every view present except select_checkbox, the nine earlier checks pass and the
        // throw reports select_checkbox.
        int id = R.id.bottom_wrapper_2;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.item_left;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.mark_read;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout2 != null) {
                    id = R.id.mark_read_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.mark_read_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.more_image;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = R.id.more_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.more_view;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout3 != null) {
                                        id = R.id.not_display;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.select_checkbox;
                                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                                            if (checkBox != null) {
                                                // The root is cast only after all ten lookups
                                                // succeed, so a root that is not a SwipeLayout
                                                // surfaces as ClassCastException, not as the
                                                // missing-view exception.
                                                SwipeLayout swipeLayout = (SwipeLayout) view;
                                                return new MinimalistuiConversationListItemLayoutBinding(swipeLayout, relativeLayout, linearLayout, relativeLayout2, imageView, textView, imageView2, textView2, relativeLayout3, textView3, checkBox, swipeLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each failed null check falls through the nested ifs to here, so a partial binding is
        // never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Turns the message receipt detail layout into a holder of nineteen typed child references under a
 * LinearLayout root. These include a title bar, a message abstract area with text and image, name
 * and time text, and a group read details container. Read and unread sections each have a title
 * container, a plain View, a label and a RecyclerView, alongside a user face image, name, read
 * status and container. inflate builds the tree from msg_receipt_detail_layout and passes it to
 * bind, which resolves all nineteen children in a fixed order and constructs the binding only if
 * every one is present.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MsgReceiptDetailLayoutBinding implements ViewBinding {
    /**
     * The layout's root; getRoot returns it, and bind obtains it by casting the bound view to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * group_read_details and user_read_detail are both required; bind succeeds only if the layout
     * contains both, and nothing here decides which is visible.
     */
    @NonNull
    public final LinearLayout groupReadDetails;
    @NonNull
    public final TextView msgAbstract;
    @NonNull
    public final LinearLayout msgAbstractArea;
    @NonNull
    public final ImageView msgAbstractIv;
    @NonNull
    public final TextView nameTv;
    /**
     * read_list and unread_list are separate RecyclerView instances; this binding only exposes
     * them, so the caller must attach any adapter or layout manager.
     */
    @NonNull
    public final RecyclerView readList;
    @NonNull
    public final LinearLayout readTitle;
    /**
     * Typed as plain View, so bind stores whatever view has id read_title_line without a cast, and
     * any view type passes the check; the same holds for unreadTitleLine.
     */
    @NonNull
    public final View readTitleLine;
    @NonNull
    public final TextView readTitleTv;
    /**
     * A TitleBarLayout from the timcommon component package; the cast in bind requires the view
     * with id receipt_title to be that type or a subclass.
     */
    @NonNull
    public final TitleBarLayout receiptTitle;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final RecyclerView unreadList;
    @NonNull
    public final LinearLayout unreadTitle;
    @NonNull
    public final View unreadTitleLine;
    @NonNull
    public final TextView unreadTitleTv;
    /**
     * A ShadeImageView from the timcommon gatherimage package; as with receiptTitle, a plain
     * ImageView under user_face would make bind throw ClassCastException.
     */
    @NonNull
    public final ShadeImageView userFace;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final RelativeLayout userReadDetail;
    @NonNull
    public final TextView userReadStatus;

    /**
     * Parameters follow the field order, with several of the same type: seven TextViews, four
     * LinearLayouts besides the root, two RecyclerViews and two Views. Swapping two same-typed
     * arguments still compiles but binds the wrong view to a field, so the call in bind and this
     * list must be kept in step.
     */
    private MsgReceiptDetailLayoutBinding(@NonNull LinearLayout linearLayout,
        @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull LinearLayout linearLayout3,
        @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull RecyclerView recyclerView,
        @NonNull LinearLayout linearLayout4, @NonNull View view, @NonNull TextView textView3,
        @NonNull TitleBarLayout titleBarLayout, @NonNull TextView textView4, @NonNull RecyclerView recyclerView2,
        @NonNull LinearLayout linearLayout5, @NonNull View view2, @NonNull TextView textView5,
        @NonNull ShadeImageView shadeImageView, @NonNull TextView textView6, @NonNull RelativeLayout relativeLayout,
        @NonNull TextView textView7) {
        this.rootView = linearLayout;
        this.groupReadDetails = linearLayout2;
        this.msgAbstract = textView;
        this.msgAbstractArea = linearLayout3;
        this.msgAbstractIv = imageView;
        this.nameTv = textView2;
        this.readList = recyclerView;
        this.readTitle = linearLayout4;
        this.readTitleLine = view;
        this.readTitleTv = textView3;
        this.receiptTitle = titleBarLayout;
        this.timeTv = textView4;
        this.unreadList = recyclerView2;
        this.unreadTitle = linearLayout5;
        this.unreadTitleLine = view2;
        this.unreadTitleTv = textView5;
        this.userFace = shadeImageView;
        this.userNameTv = textView6;
        this.userReadDetail = relativeLayout;
        this.userReadStatus = textView7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from any container until someone
     * adds it.
     */
    @NonNull
    public static MsgReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MsgReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach; viewGroup, when given, only supplies
        // LayoutParams, and attaching is handled just below.
        View inflate = layoutInflater.inflate(R.layout.msg_receipt_detail_layout, viewGroup, false);
        // Requires a non-null viewGroup when true, since addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MsgReceiptDetailLayoutBinding bind(@NonNull View view) {
        // The lookup order is fixed, from group_read_details first to user_read_status last, and
        // id is updated before each lookup. Example: if the layout lacks time_tv, ten lookups
        // succeed, id ends at R.id.time_tv, and the thrown message names that resource.
        int id = R.id.group_read_details;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.msg_abstract;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.msg_abstract_area;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = R.id.msg_abstract_iv;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.name_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.read_list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.read_title;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout3 != null) {
                                    id = R.id.read_title_line;
                                    // No cast is needed here because the field is a plain View,
                                    // but a null result still fails the bind like any other child.
                                    View findViewById = ViewBindings.findChildViewById(view, id);
                                    if (findViewById != null) {
                                        id = R.id.read_title_tv;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.receipt_title;
                                            TitleBarLayout titleBarLayout = (TitleBarLayout) ViewBindings.findChildViewById(view, id);
                                            if (titleBarLayout != null) {
                                                id = R.id.time_tv;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.unread_list;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (recyclerView2 != null) {
                                                        id = R.id.unread_title;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout4 != null) {
                                                            id = R.id.unread_title_line;
                                                            // The same uncast lookup as read_title_line, this
                                                            // time for the unread section.
                                                            View findViewById2 = ViewBindings.findChildViewById(view, id);
                                                            if (findViewById2 != null) {
                                                                id = R.id.unread_title_tv;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView5 != null) {
                                                                    id = R.id.user_face;
                                                                    ShadeImageView shadeImageView = (ShadeImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (shadeImageView != null) {
                                                                        id = R.id.user_name_tv;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView6 != null) {
                                                                            id = R.id.user_read_detail;
                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (relativeLayout != null) {
                                                                                id = R.id.user_read_status;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView7 != null) {
                                                                                    // Reached only after all nineteen non-null checks
                                                                                    // pass; the root cast to LinearLayout happens last,
                                                                                    // so a wrong root type throws ClassCastException
                                                                                    // rather than the missing-view exception.
                                                                                    return new MsgReceiptDetailLayoutBinding((LinearLayout) view, linearLayout, textView, linearLayout2, imageView, textView2, recyclerView, linearLayout3, findViewById, textView3, titleBarLayout, textView4, recyclerView2, linearLayout4, findViewById2, textView5, shadeImageView, textView6, relativeLayout, textView7);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to this throw, carrying the resource name of the
        // first missing view; getResourceName turns the int id into its package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

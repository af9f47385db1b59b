/*
 * Binds one item row of the input list: a LinearLayout root with a divider TextView, an icon, an
 * inner RelativeLayout and a label. bind resolves four children by id and takes layoutActions from
 * the root itself, so the binding holds four child views plus the root twice. inflate inflates the
 * item layout resource and delegates to bind.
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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistInputMoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView divideLine;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final LinearLayout layoutActions;

    private MinimalistInputMoreItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView divideLine, @NonNull ImageView itemIcon,
            @NonNull RelativeLayout itemLayout, @NonNull TextView itemText,
            @NonNull LinearLayout layoutActions) {
      this.rootView = rootView;
      this.divideLine = divideLine;
      this.itemIcon = itemIcon;
      this.itemLayout = itemLayout;
      this.itemText = itemText;
      this.layoutActions = layoutActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * The order is divide_line, item_icon, item_layout, item_text, and id tracks the current
     * lookup. The thrown message therefore names the first absent view. For example, it names
     * item_layout if the divider and icon exist but the inner RelativeLayout does not.
     */
    @NonNull
    public static MinimalistInputMoreItemBinding bind(@NonNull View view) {
      int id;
      missingId: {
        id = R.id.divide_line;
        TextView divideLine = ViewBindings.findChildViewById(view, id);
        if (divideLine == null) {
          break missingId;
        }

        id = R.id.item_icon;
        ImageView itemIcon = ViewBindings.findChildViewById(view, id);
        if (itemIcon == null) {
          break missingId;
        }

        id = R.id.item_layout;
        RelativeLayout itemLayout = ViewBindings.findChildViewById(view, id);
        if (itemLayout == null) {
          break missingId;
        }

        id = R.id.item_text;
        TextView itemText = ViewBindings.findChildViewById(view, id);
        if (itemText == null) {
          break missingId;
        }

        // layoutActions is the root cast to LinearLayout rather than a searched child, so it is
        // the same object as getRoot(). The cast throws ClassCastException for any other root
        // type.
        LinearLayout layoutActions = (LinearLayout) view;

        return new MinimalistInputMoreItemBinding((LinearLayout) view, divideLine, itemIcon,
            itemLayout, itemText, layoutActions);
      }
      // This line is reached only through a break, with id still holding the lookup that returned
      // null.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MinimalistInputMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistInputMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, the caller gets a detached row whose layout params came from
      // parent, and may add it itself. With true, parent must be non-null.
      View root = inflater.inflate(R.layout.minimalist_input_more_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
}

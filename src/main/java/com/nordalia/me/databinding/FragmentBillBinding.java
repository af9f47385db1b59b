/*
 * Binds the fragment_bill layout, whose root is itself a SwipeRefreshLayout wrapping a
 * PagingRecyclerView. Only the list is looked up by id. The root serves as both rootView and
 * refreshLayout, so one cast object fills two fields.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.common.widght.PagingRecyclerView;
import com.nordalia.me.R;

public final class FragmentBillBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final PagingRecyclerView billList;

    /**
     * Refresh calls made through this field act on the root view itself.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentBillBinding(@NonNull SwipeRefreshLayout srl,
                                @NonNull PagingRecyclerView recyclerView,
                                @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = srl;
        this.billList = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because the root is added to it here
        // after inflation.
        View root = inflater.inflate(R.layout.fragment_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and ends in the exception below.
        int id = R.id.rv_bill;
        // rv_bill is the only lookup that can fail, so a NullPointerException from here always
        // names rv_bill.
        missingId: {
            PagingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a SwipeRefreshLayout or this cast throws ClassCastException. The
            // refresh layout has no separate id lookup.
            return new FragmentBillBinding((SwipeRefreshLayout) rootView, recyclerView, (SwipeRefreshLayout) rootView
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

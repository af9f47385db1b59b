/*
 * Binds the fragment_main_home_discover layout: three lists, a text view and the pull-to-refresh
 * root. bind resolves the children by id in declaration order and reuses the root as the refresh
 * container. It throws a NullPointerException naming the first id not found. The field
 * discoverLabelList is looked up under main_home_discover_label, so its name does not follow the
 * id.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalia.capsule.R;

public final class FragmentMainHomeDiscoverBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final RecyclerView discoverLabelList;
    @NonNull
    public final RecyclerView rvCountries;
    @NonNull
    public final RecyclerView rvRooms;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final AppCompatTextView tvMore;

    public FragmentMainHomeDiscoverBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView discoverLabelList,
            @NonNull RecyclerView rvCountries,
            @NonNull RecyclerView rvRooms,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppCompatTextView tvMore) {
        this.rootView = rootView;
        this.discoverLabelList = discoverLabelList;
        this.rvCountries = rvCountries;
        this.rvRooms = rvRooms;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is what bind receives; addView attaches it
        // afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_home_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHomeDiscoverBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the current lookup, so a break reports exactly the view that
        // failed; e.g. a missing rv_rooms names rv_rooms, and tv_more is never searched.
        missingId: {
            // The id differs from the field name, so renaming either side must keep this lookup in
            // step.
            id = R.id.main_home_discover_label;
            RecyclerView discoverLabelList = ViewBindings.findChildViewById(rootView, id);
            if (discoverLabelList == null) {
                break missingId;
            }

            id = R.id.rv_countries;
            RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
            if (rvCountries == null) {
                break missingId;
            }

            id = R.id.rv_rooms;
            RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
            if (rvRooms == null) {
                break missingId;
            }

            // The refresh container is the root itself, so no lookup or missing-id check applies;
            // a root of another type throws ClassCastException.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_more;
            AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new FragmentMainHomeDiscoverBinding((SwipeRefreshLayout) rootView,
                    discoverLabelList, rvCountries, rvRooms, swipeRefreshLayout, tvMore);
        }
        // Reached only by a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

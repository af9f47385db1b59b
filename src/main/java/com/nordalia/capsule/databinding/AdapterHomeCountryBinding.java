/*
 * Binds the adapter_home_country layout, a LinearLayout root holding a flag image and a name text,
 * to public final fields. Inflating goes through bind, which looks up the flag first and the name
 * second. It either returns a complete binding or throws, naming the first id not found.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordalia.capsule.R;

public final class AdapterHomeCountryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView flag;
    @NonNull
    public final AppCompatTextView name;

    public AdapterHomeCountryBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView flag,
            @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.flag = flag;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout attributes are not applied, and the
        // caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the layout root. A true attachToParent then adds it,
        // and that needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_home_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomeCountryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports it.
        int id;
        missingId:
        {
            id = R.id.home_discover_country_item_flag;
            AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.home_discover_country_item_name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new AdapterHomeCountryBinding((LinearLayout) rootView, flag, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

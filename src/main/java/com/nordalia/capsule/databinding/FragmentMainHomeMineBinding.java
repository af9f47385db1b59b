/*
 * Declares the data-binding class for fragment_main_home_mine: ten typed view fields, from the
 * refresh root to the radio buttons and pager, plus a bindable MainHomeVM. The class is abstract,
 * and setViewModel is left to its subclass. Its inflate and bind methods pass the layout id to the
 * data-binding runtime, which builds the concrete binding registered for that layout. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.capsule.R;
import com.nordalia.home.vm.MainHomeVM;

public abstract class FragmentMainHomeMineBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ConstraintLayout roomCard;
    @NonNull
    public final AppCompatTextView roomMemberCountText;
    @NonNull
    public final AppCompatTextView roomNameText;
    @NonNull
    public final AppCompatTextView roomDescText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RadioButton followRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton visitedRadio;
    /**
     * Holds the variable set through setViewModel or setVariable; getViewModel returns null until
     * one is set.
     */
    @Bindable
    public MainHomeVM viewModel;

    /**
     * _localFieldCount tells the base class how many observable local fields this binding tracks.
     * _bindingComponent is handed on unchanged to the base class.
     */
    public FragmentMainHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatarImage, ConstraintLayout roomCard,
            AppCompatTextView roomMemberCountText, AppCompatTextView roomNameText,
            AppCompatTextView roomDescText, SwipeRefreshLayout refreshLayout, ViewPager2 viewPager,
            RadioButton followRadio, RadioGroup radioGroup, RadioButton visitedRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.roomCard = roomCard;
        this.roomMemberCountText = roomMemberCountText;
        this.roomNameText = roomNameText;
        this.roomDescText = roomDescText;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
        this.followRadio = followRadio;
        this.radioGroup = radioGroup;
        this.visitedRadio = visitedRadio;
    }

    /**
     * Implemented by the concrete binding, which setVariable also calls for the viewModel id.
     */
    public abstract void setViewModel(@Nullable MainHomeVM viewModel);

    @Nullable
    public MainHomeVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentMainHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the component overload with no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainHomeMineBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainHomeMineBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent,
                                                      @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the runtime maps to this
        // layout id; attaching to parent is handled there rather than by a manual addView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home_mine, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMainHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home_mine, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must come from fragment_main_home_mine for the runtime
     * to find a matching binding.
     */
    public static FragmentMainHomeMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id; the cast narrows the
        // result to this abstract type.
        return (FragmentMainHomeMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_main_home_mine);
    }
}

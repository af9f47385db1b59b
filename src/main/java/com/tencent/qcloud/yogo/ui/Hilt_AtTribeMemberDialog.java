/*
 * Base class that adds Hilt injection to the tribe-member dialog. On attach it wraps the host
 * context in a component-aware wrapper, then injects fields once through the fragment component
 * cast to AtTribeMemberDialog_GeneratedInjector. The component manager is created lazily under a
 * lock and shared by injection, getContext and view model creation. Layout inflation and the
 * default ViewModel factory are also routed through Hilt so views and view models can receive
 * injected objects.
 */
package com.tencent.qcloud.yogo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.nordalia.common.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AtTribeMemberDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once on first attach and kept afterwards, including across detach.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against double injection, since the Context overload of onAttach can also invoke the
     * Activity overload.
     */
    private boolean injected = false;

    public Hilt_AtTribeMemberDialog() {
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless the context fix is disabled, in which case the
        // kept wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // A retained fragment reattached to a different activity would keep a wrapper tied to the
        // old one, so this check fails in that case.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // The fix flag is read from the same host context at the moment the wrapper is
            // created.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void inject() {
        // The flag is set before injecting, so a second attach callback skips straight past.
        if (!this.injected) {
            this.injected = true;
            ((AtTribeMemberDialog_GeneratedInjector)this.generatedComponent()).injectAtTribeMemberDialog(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper context lets views inflated for this dialog see the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized read avoids the lock once the manager exists.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are created through the component, falling
        // back to the default for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

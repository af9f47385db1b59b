/*
 * Base class that adds Hilt injection to the friends message fragment. The first attach wraps the
 * host context in a component-aware wrapper and injects fields once via the fragment component
 * cast to MainMessageFriendFragment_GeneratedInjector. A lazily created, lock-guarded component
 * manager backs injection, getContext and view model creation. Inflated layouts and the default
 * ViewModel factory are routed through Hilt too, so views and view models can get injected
 * dependencies.
 */
package com.tencent.qcloud.yogo.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.nordalia.common.base.fragment.BaseNoneFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainMessageFriendFragment<VB extends ViewBinding> extends BaseNoneFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and never cleared, so it outlives a detach.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so the second null check in componentManager() sees a completely constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents injecting twice when both onAttach overloads fire for one attach.
     */
    private boolean injected = false;

    public Hilt_MainMessageFriendFragment() {
    }

    @Override
    public Context getContext() {
        // Null while detached, unless the context fix is disabled; then the stored wrapper is
        // returned instead.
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
        // Fails if a kept wrapper belongs to another activity, as happens when a retained fragment
        // is reattached elsewhere.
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
            // Wrapper and fix flag are both derived from the host context at first attach only.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first keeps a nested or repeated attach from injecting again.
            this.injected = true;
            ((MainMessageFriendFragment_GeneratedInjector)this.generatedComponent()).injectMainMessageFriendFragment(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment's component.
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
        // Lock-free fast path once created; the synchronized block rechecks so only one manager is
        // ever made.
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
        // Hilt view models come from the component; other view models fall back to the base
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

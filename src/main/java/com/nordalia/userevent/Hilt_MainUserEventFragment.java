/*
 * Attaches dependency injection to a fragment. On attach it wraps the host context in a Hilt
 * component context, then injects the fragment's members once through a FragmentComponentManager
 * built on first use. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and
 * inflated views see that component. getDefaultViewModelProviderFactory sends ViewModel creation
 * through Hilt's fragment factory. initializeComponentContext reads super.getContext(), so it must
 * run after super.onAttach.
 */
package com.nordalia.userevent;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.fragment.BaseNoneFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MainUserEventFragment<VB extends ViewBinding> extends BaseNoneFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first attach. After that the null check in initializeComponentContext keeps
     * this first wrapper for the life of the instance.
     */
    private ContextWrapper componentContext;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * False until initializeComponentContext reads the flag. Before the first attach, getContext
     * with no host therefore returns null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host and the fix enabled, this returns null, as a plain fragment would. With the
        // fix disabled, a detached fragment still gets its old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The volatile field lets this unlocked read see only a fully built manager. The second
        // check under the lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity of the existing wrapper is this same
        // activity. Reattaching to a different activity fails it.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Both attach overloads call inject. The injected flag makes every call after the first do
     * nothing.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting and is never reset, so a reattached fragment is not
            // injected a second time.
            this.injected = true;
            ((MainUserEventFragment_GeneratedInjector) generatedComponent()).injectMainUserEventFragment((MainUserEventFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated by this fragment get the context from dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper instead of the parent
        // inflater's context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made on each call rather than reusing componentContext.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

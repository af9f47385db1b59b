/*
 * Connects this dialog fragment to Hilt dependency injection. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager and injects the concrete CapsuleYtbVideoUnlockDialog
 * through that manager's component. getContext and onGetLayoutInflater hand out wrapped contexts
 * so lookups and inflated views reach the fragment component, and ViewModel creation goes through
 * Hilt's fragment factory. The wrapper, the flag and the injected marker are per-instance state
 * filled in during attach, so the fragment must be attached before anything reads them.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

import com.nordalia.common.base.BaseDialogFragment;

public abstract class Hilt_CapsuleYtbVideoUnlockDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on first attach and kept afterwards; getContext
     * returns it and onAttach(Activity) uses it to detect a re-attach to another Activity.
     */
    private ContextWrapper componentContext;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Read once, from the same base context as the wrapper; decides whether getContext may return
     * the kept wrapper while the fragment is detached.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this marker keeps injection to a single run per
     * instance.
     */
    private boolean injected = false;

    /**
     * Only the first call with no wrapper builds one, so later attaches reuse the first wrapper
     * instead of replacing it.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called at most once per instance, from inside the locked section of componentManager.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix active (flag false), a detached fragment whose base context is null yields
        // null rather than the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds ViewModels registered with Hilt from the component and
        // hands the rest to the superclass factory passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The marker is set before the injector call, so a nested inject call made during
            // injection does nothing.
            this.injected = true;
            ((CapsuleYtbVideoUnlockDialog_GeneratedInjector) generatedComponent()).injectCapsuleYtbVideoUnlockDialog((CapsuleYtbVideoUnlockDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so super.getContext() already returns the host, and before
        // inject so the component can reach the wrapper.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt wrapper so views inflated for this fragment resolve
        // against the fragment component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check stops two threads from each building one.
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
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds on first attach, when there is no wrapper yet, or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity of
        // the kept wrapper is this same Activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // On a valid re-attach the wrapper already exists and is kept, and inject returns at once
        // because the marker is set.
        initializeComponentContext();
        inject();
    }
}

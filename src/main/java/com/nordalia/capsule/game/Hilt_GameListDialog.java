/*
 * Base dialog fragment that injects GameListDialog once it is attached, and that gives it a
 * component-aware context and inflater. Each onAttach overload captures a context wrapper a single
 * time and calls inject(), which is guarded to run the injector at most once. getContext() hands
 * out the wrapper, and each inflater is cloned over a fresh wrapper bound to this dialog. The
 * FragmentComponentManager is built lazily under double-checked locking.
 */
package com.nordalia.capsule.game;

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

public abstract class Hilt_GameListDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Context wrapper around the host. It is set on the first attach or getContext() call and
     * never cleared later.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured from the host context alongside the wrapper. If true, getContext() still returns
     * the wrapper once the dialog is detached.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    private void initializeComponentContext() {
        // This runs from both onAttach overloads and from getContext(), so the guard makes the
        // first call win and the rest reuse its results.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must point at this same activity; otherwise checkState
        // throws IllegalStateException, so a reattach to another activity fails fast.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper over itself and this dialog, so views inflated
        // from it see the dialog-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // When detached, super.getContext() is null. With the flag false the result is null; with
        // it true the earlier wrapper comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Covers a getContext() call made before either onAttach has built the wrapper.
        initializeComponentContext();
        return this.componentContext;
    }

    public void inject() {
        // The flag goes up before the injector call, which turns any later or re-entrant call into
        // a no-op.
        if (!this.injected) {
            this.injected = true;
            ((GameListDialog_GeneratedInjector) generatedComponent()).injectGameListDialog((GameListDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback, behind the component-backed view-model
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Mirrors the Activity overload without its reattach check. If both overloads run, the
        // second inject() does nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock-free once the manager is set. The second check inside componentManagerLock keeps
        // two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable creation hook that componentManager() calls exactly once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

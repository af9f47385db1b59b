/*
 * Base dialog fragment that injects GameWebDialog on attach and exposes a component-aware context
 * and inflater. Both onAttach overloads set up a context wrapper once and call inject(), which is
 * guarded so the injector runs at most once. getContext() returns the wrapper, and every inflater
 * is cloned over a new wrapper linked to this dialog. The FragmentComponentManager is created on
 * first use with double-checked locking.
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

public abstract class Hilt_GameWebDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Host-context wrapper, filled on the first attach or getContext() call and not reset
     * afterwards.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is made. A true value lets getContext() go on
     * returning the wrapper after detach.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    private void initializeComponentContext() {
        // Reached from both onAttach overloads and from getContext(); only the first call creates
        // the wrapper and reads the flag.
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
        // An existing wrapper must belong to this same activity, or checkState throws
        // IllegalStateException; this stops the dialog from carrying a stale activity across a
        // reattach.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A wrapper over the inflater and this dialog is attached to the clone, so inflated views
        // receive the dialog-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // super.getContext() is null after detach. Flag false returns null; flag true returns the
        // earlier componentContext.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Creates the wrapper if getContext() runs before onAttach has done so.
        initializeComponentContext();
        return this.componentContext;
    }

    public void inject() {
        // The flag is set first, so a second onAttach or a re-entrant call skips injection.
        if (!this.injected) {
            this.injected = true;
            ((GameWebDialog_GeneratedInjector) generatedComponent()).injectGameWebDialog((GameWebDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Component-backed view models come first, and the superclass factory handles the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same as the Activity overload minus the reattach check. The guarded inject() makes the
        // repeat harmless.
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // After the first creation no lock is taken. The inner check under componentManagerLock
        // prevents a duplicate manager.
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
     * Overridable hook, called a single time by componentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

/*
 * Connects the SignInTasksInDialog fragment to Hilt. On attach, either onAttach overload creates a
 * single ContextWrapper around the host context and then calls inject(), which casts the fragment
 * component from componentManager() to the dialog's injector and fills fields once. getContext()
 * returns that wrapper instead of the raw context, and onGetLayoutInflater clones the inflater
 * onto a wrapper, so the fragment's context and inflated views reach its component.
 * componentManager() lazily creates one FragmentComponentManager under a lock, and the ViewModel
 * factory is wrapped so Hilt view models come from the same component.
 */
package com.nordalia.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_SignInTasksInDialog<VB extends androidx.viewbinding.ViewBinding>
        extends com.nordalia.common.base.BaseDialogFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder{
    // Generated Component
    private ContextWrapper componentContext;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    // Generated Component Lock
    private final Object componentManagerLock = new Object();

    // Generated Component Injected Flag
    private boolean injected = false;

    /**
     * Taken from the Hilt flag when the wrapper is first created; when true, getContext still
     * returns the stored wrapper once super.getContext() is null.
     */
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // After detach super.getContext() is null, and unless the fix is disabled null is returned
        // instead of the previous wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Created only on first attach; reusing it later is what the activity check in
        // onAttach(Activity) guards.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment re-attached to another activity while keeping the old wrapper fails here,
        // with checkState throwing this message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        // If both onAttach overloads run during one attach, the injected flag stops a second
        // injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone binds this fragment's inflater to the context that dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper returns, so
        // inflated views see it.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag is set before injecting, so any repeat call from another onAttach returns at
        // once.
        if (!injected) {
            injected = true;
            ((SignInTasksInDialog_GeneratedInjector) generatedComponent())
                    .injectSignInTasksInDialog((com.nordalia.home.dialog.SignInTasksInDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * componentManager() invokes this at most once per instance, inside the lock.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: once set, the volatile field is read without the lock, and the
        // inner check keeps racing threads from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hilt view models are served from the fragment component, and other classes go to the
     * superclass factory.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

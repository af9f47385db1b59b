package com.nordalia.capsule.more.theme;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * inject() casts this to MicThemeDialogFragment, so only that class may extend this base.
 */
public abstract class Hilt_MicThemeDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initializeComponentContext() {
        // The first wrapper is kept, so the component context never changes once created.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called when the fragment is attached; injects the fragment afterwards.
     */
    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;
        // Holds on first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing wrapper
        // is this same activity.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained."
        );
        initializeComponentContext();
        inject();
    }

    /**
     * Called when the fragment is attached; injects the fragment afterwards.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads can run for one attach; the injected flag keeps injection to a
        // single call.
        initializeComponentContext();
        inject();
    }

    /**
     * Returns the wrapped component context.
     */
    @Override
    public Context getContext() {
        // While detached this returns null, unless disableGetContextFix is set; then the existing
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate views with the component context
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Returns the generated component for this fragment. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Creates a new component manager that is used by {@link #componentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Returns the component manager for this fragment, creating it on first use. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field makes createComponentManager run at most
        // once, even across threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so injected view models are resolved first, with the
        // default as fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment once.
     */
    public void inject() {
        // The flag is set before the call, so a repeat or reentrant call never injects twice, even
        // if injection throws.
        if (!injected) {
            injected = true;
            ((MicThemeDialogFragment_GeneratedInjector) generatedComponent()).injectMicThemeDialogFragment((MicThemeDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}

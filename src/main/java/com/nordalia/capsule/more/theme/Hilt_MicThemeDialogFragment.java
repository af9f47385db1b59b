package com.nordalia.capsule.more.theme;

import F3.d_2;
import F3.f_2;
import F3.i_2;

import H0.b_2;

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

import s3.a_2;

import x3.g_2;

/**
 * inject() casts this to MicThemeDialogFragment, so only that class may extend this base.
 */
public abstract class Hilt_MicThemeDialogFragment<VB extends b_2> extends BaseDialogFragment<VB> implements d_2 {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initializeComponentContext() {
        // The first wrapper is kept, so the component context never changes once created.
        if (componentContext == null) {
            componentContext = g_2.c(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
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
        // Holds on first attach, when no wrapper exists yet, or when g_2.e of the existing wrapper
        // is this same activity.
        f_2.d(
                wrappedContext == null
                        || g_2.e(wrappedContext) == activity,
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
                g_2.d(inflater, this));
    }

    /** Returns the generated component for this fragment. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Creates a new component manager that is used by {@link #componentManager}.
     */
    public g_2 createComponentManager() {
        return new g_2(this);
    }

    /** Returns the component manager for this fragment, creating it on first use. */
    @Override
    public final g_2 componentManager() {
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
            ((MicThemeComponent) generatedComponent()).injectFragment((MicThemeDialogFragment) i_2.a(this));
        }
    }
}

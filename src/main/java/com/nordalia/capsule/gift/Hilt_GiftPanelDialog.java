package com.nordalia.capsule.gift;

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

import s3.a_2;

import x3.g_2;

public abstract class Hilt_GiftPanelDialog<VB extends b_2> extends BaseDialogFragment<VB> implements d_2 {
    /**
     * Must stay volatile so the unlocked first check in componentManager() sees a fully built
     * manager.
     */
    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * Runs its body only once, so later calls keep the first wrapper and the first fix flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    g_2.c(super.getContext(), /* component= */ this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A reattach passes only if no wrapper exists yet or the wrapper's base is this same
        // activity.
        f_2.d(
                wrappedContext == null || g_2.e(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initializeComponentContext();
        inject();
    }
    /**
     * Called at most once, from inside the lock in componentManager().
     */
    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final g_2 componentManager() {
        // Get the component manager lazily, when it is used for the first time.
        if (componentManager == null) {
            // Double-checked locking: the second check stops two threads from each creating a
            // manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Return null while not attached, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
    public void inject() {
        // Both onAttach overloads call this, so the flag keeps fields from being injected twice.
        if (!injected) {
            injected = true;
            ((GiftPanelDialogComponent) generatedComponent())
                    .inject((GiftPanelDialog) i_2.a(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }



    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones instead of using the parent inflater, so inflated views get the context built for
        // this dialog.
        return inflater.cloneInContext(g_2.d(inflater, /* component= */ this));
    }

}

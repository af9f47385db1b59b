package com.nordalia.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_SignInTasksInDialog<VB extends H0.b_2>
        extends com.nordalia.common.base.BaseDialogFragment<VB>
        implements F3.d_2{
    // Generated Component
    private ContextWrapper componentContext;
    private volatile x3.g_2 componentManager;
    // Generated Component Lock
    private final Object componentManagerLock = new Object();

    // Generated Component Injected Flag
    private boolean injected = false;

    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // Before attach this returns null. After detach it still returns the cached wrapper if the
        // flag was set during first init.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper is created once and reused by every later attach.
        if (componentContext == null) {
            componentContext = x3.g_2.c(super.getContext(), this);
            disableGetContextFix = s3.a_2.a(super.getContext());
        }
    }

    @Override
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Since the wrapper is never rebuilt, a different host activity on re-attach would
        // mismatch. This check detects that case.
        F3.f_2.d(wrapper == null || x3.g_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads reach here, and inject's flag prevents a second injection.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone binds this fragment's inflater to the context that x3.g_2.d returns, so
        // inflated views see it.
        return inflater.cloneInContext(x3.g_2.d(inflater, this));
    }

    public void inject() {
        // Injects only on the first call for this instance.
        if (!injected) {
            injected = true;
            ((SignInTasksInDialogComponent) generatedComponent())
                    .inject((com.nordalia.home.dialog.SignInTasksInDialog) F3.i_2.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public x3.g_2 createComponentManager() {
        return new x3.g_2(this);
    }

    @Override
    public final x3.g_2 componentManager() {
        // Double-checked locking on componentManagerLock, with volatile for visibility, so only
        // one manager is ever created.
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
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

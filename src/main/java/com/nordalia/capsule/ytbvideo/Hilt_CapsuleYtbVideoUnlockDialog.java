package com.nordalia.capsule.ytbvideo;

import F3.d_2;
import F3.f_2;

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

/**
 * Subclasses must be CapsuleYtbVideoUnlockDialog, because inject() casts this to that type.
 */
public abstract class Hilt_CapsuleYtbVideoUnlockDialog<VB extends b_2> extends BaseDialogFragment<VB> implements d_2 {
    private ContextWrapper componentContext;
    private volatile x3.g_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Runs at most once per instance. Later calls keep the first wrapper and flag, even after a
     * new attach.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = x3.g_2.c(super.getContext(), this);
            this.disableGetContextFix = s3.a_2.a(super.getContext());
        }
    }

    public x3.g_2 createComponentManager() {
        return new x3.g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, this returns null rather than a wrapper unless the stored flag is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this. The flag turns the second call into a no-op, so fields
     * are injected once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CapsuleYtbVideoUnlockDialogComponent) generatedComponent()).inject((CapsuleYtbVideoUnlockDialog) F3.i_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(x3.g_2.d(onGetLayoutInflater, this));
    }

    @Override
    public final x3.g_2 componentManager() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager.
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
        // The condition holds on first attach, when there is no wrapper yet, or when x3.g_2.e of
        // the kept wrapper is this same Activity.
        f_2.d(contextWrapper == null || x3.g_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

package com.nordalia.capsule.setting;

import F3.c_2;
import F3.i_2;

import H0.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import x3.a_2;
import x3.l_2;

/**
 * Abstract base that adds dependency injection to CapsuleBlackActivity. The concrete activity
 * extends it, and VB is passed through to BaseNoneActivity.
 */
public abstract class Hilt_CapsuleBlackActivity<VB extends b_2> extends BaseNoneActivity<VB> implements F3.d_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private l_2 savedStateHandleHolder;

    public Hilt_CapsuleBlackActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so injection runs as soon as a context is attached. Code
        // after super.onCreate already sees injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CapsuleBlackActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The whole step is skipped when the application is not a c_2. The holder then stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof c_2) {
            l_2 holder = componentManager().c();
            this.savedStateHandleHolder = holder;
            if (holder.c()) {
                this.savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to the wrapper with the activity, so the returned factory
        // is not the plain default.
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeat calls no-ops, so the activity is injected at most once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CapsuleBlackComponent) generatedComponent()).injectCapsuleBlackActivity((CapsuleBlackActivity) i_2.a(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // The holder is null if onCreate skipped its setup.
        super.onDestroy();
        l_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a();
        }
    }

    @Override
    public final a_2 componentManager() {
        // Double-checked locking. The volatile field and the lock create one manager even on
        // concurrent first calls. Later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}

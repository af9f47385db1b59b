package com.nordalia.userevent;

import F3.c_2;

import H0.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import x3.a_2;

/**
 * Base for UserEventDetailActivity. The cast in inject only succeeds when the runtime class is
 * UserEventDetailActivity.
 */
public abstract class Hilt_UserEventDetailActivity<VB extends b_2> extends BaseNoneActivity<VB> implements F3.d_2 {
    private final Object componentManagerLock = new Object();
    private volatile a_2 componentManager;
    private boolean injected = false;
    private x3.l_2 savedStateHandleHolder;

    public Hilt_UserEventDetailActivity() {
        _initHiltInternal();
    }

    /**
     * Registered in the constructor so injection runs once a context is available. Subclass code
     * after super.onCreate then sees injected fields.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UserEventDetailActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on a volatile field. createComponentManager runs at most once, even
     * when first calls race.
     */
    @Override
    public final a_2 componentManager() {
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
     * The flag is set first and never cleared, so a repeated context-available callback does not
     * inject again.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UserEventDetailActivityComponent) generatedComponent()).inject((UserEventDetailActivity) F3.i_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the listener has already injected.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Outside a c_2 application the holder stays null, which is why onDestroy null-checks it.
        if (getApplication() instanceof c_2) {
            x3.l_2 savedStateHandleHolder = componentManager().c();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.c()) {
                this.savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        x3.l_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}

package com.nordalia.capsule.music;

import F3.c_2;
import F3.d_2;

import H0.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import x3.a_2;
import x3.l_2;

/**
 * inject() casts this to AddHotMusicActivity, so only that class may extend this base.
 */
public abstract class Hilt_AddHotMusicActivity<VB extends b_2> extends BaseNoneActivity<VB> implements d_2 {
    /**
     * Returns the generated component for this activity.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Creates a new component manager that is used by {@link #componentManager}.
     */
    public a_2 createComponentManager() {
        return new a_2(this);
    }

    /** Returns the component manager for this activity, creating it on first use. */
    @Override
    public final a_2 componentManager() {
        // Double-checked locking on a volatile field makes createComponentManager run at most
        // once.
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
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the activity as soon as its context is available.
    private void _initHiltInternal() {
        // Registered in the constructor, so injection happens inside the first onCreate, before
        // subclass code after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public Hilt_AddHotMusicActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * Creates the saved state handle holder, initializing it if necessary.
     */
    private void initSavedStateHandleHolder() {
        // The holder is only set when the application is a c_2; otherwise it stays null.
        if (getApplication() instanceof c_2) {
            savedStateHandleHolder = componentManager().c();
            if (savedStateHandleHolder.c()) {
                savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    private l_2 savedStateHandleHolder;

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application check failed, so the release call is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private boolean injected = false;

    /**
     * Injects this activity once.
     */
    public void inject() {
        // The flag is set before the call, so repeated context callbacks never inject twice.
        if (!injected) {
            injected = true;
            ((AddHotMusicActivityComponent) generatedComponent()).injectActivity((AddHotMusicActivity) F3.i_2.a(this));
        }
    }
}

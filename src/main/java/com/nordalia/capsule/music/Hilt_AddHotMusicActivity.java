package com.nordalia.capsule.music;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * inject() casts this to AddHotMusicActivity, so only that class may extend this base.
 */
public abstract class Hilt_AddHotMusicActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Returns the generated component for this activity.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Creates a new component manager that is used by {@link #componentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Returns the component manager for this activity, creating it on first use. */
    @Override
    public final ActivityComponentManager componentManager() {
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
        // The holder is only set when the application is a GeneratedComponentManager; otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private SavedStateHandleHolder savedStateHandleHolder;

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
            savedStateHandleHolder.clear();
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
            ((AddHotMusicActivity_GeneratedInjector) generatedComponent()).injectAddHotMusicActivity((AddHotMusicActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

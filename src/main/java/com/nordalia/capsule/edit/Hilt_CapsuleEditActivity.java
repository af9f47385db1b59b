/*
 * Injects CapsuleEditActivity as soon as a context is available, through an activity component
 * that the component manager creates lazily, and manages a SavedStateHandleHolder across the
 * activity's life. Injection hangs off a context listener registered in the constructor. The
 * holder is set up after super.onCreate and cleared in onDestroy, and view models come from a
 * Hilt-wrapped factory.
 */
package com.nordalia.capsule.edit;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseComposeActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Abstract base that adds dependency injection to CapsuleEditActivity. The concrete activity
 * extends it, and VB is passed through to BaseComposeActivity.
 */
public abstract class Hilt_CapsuleEditActivity<VB extends ViewBinding> extends BaseComposeActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set on the first inject, so later calls return at once.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CapsuleEditActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so that injection runs when ComponentActivity reports its
        // context during onCreate, before the subclass code that follows super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CapsuleEditActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The whole step is skipped when the application is not a GeneratedComponentManager. The holder then stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            // An invalid holder is given the activity's default view model creation extras.
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles classes in its key set and passes all others to the default
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts the component to its injector hook and this to CapsuleEditActivity, so the concrete
     * class must be that one.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CapsuleEditActivity_GeneratedInjector) generatedComponent()).injectCapsuleEditActivity((CapsuleEditActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the holder outlives the base class's teardown.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the unlocked read is the fast path, and the locked re-check stops two
        // threads from each creating a manager.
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

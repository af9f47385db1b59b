/*
 * Adds dependency injection to MomentDetailsActivity on top of BaseActivity. The constructor
 * registers a context-available listener that calls inject, which reaches the activity's component
 * through the lazily created componentManager and passes the activity to
 * MomentDetailsActivity_GeneratedInjector. After super.onCreate, the saved-state handle holder is
 * taken from that same manager and given view model creation extras when it is invalid, and
 * onDestroy clears it. getDefaultViewModelProviderFactory sends default view model creation
 * through Hilt's activity factory.
 */
package com.nordalia.moment;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.BaseViewModel;
import com.nordalia.common.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for MomentDetailsActivity. The cast in inject only succeeds when the runtime class is
 * MomentDetailsActivity.
 */
public abstract class Hilt_MomentDetailsActivity<STATE, EVENT, VM extends BaseViewModel<STATE, EVENT>, VB extends ViewBinding> extends BaseActivity<STATE, EVENT, VM, VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Used only by componentManager to serialize the one-time creation of the manager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the check outside the lock in componentManager sees a manager published by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Keeps the injector to a single run even if the context-available listener fires again.
     */
    private boolean injected = false;
    /**
     * Assigned in initSavedStateHandleHolder after onCreate and cleared in onDestroy.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MomentDetailsActivity() {
        // Registering in the constructor puts the listener in place before the activity receives a
        // context, so injection cannot be missed.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MomentDetailsActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so view models requested
        // without an explicit factory come from Hilt's view model map.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * componentManager calls this under its lock, and only while no manager has been stored.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager exists the lock is skipped, and the second
        // check inside the lock stops a duplicate creation.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is raised before the injector runs, so a nested call to inject during
            // injection does nothing.
            this.injected = true;
            ((MomentDetailsActivity_GeneratedInjector) generatedComponent()).injectMomentDetailsActivity((MomentDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, and only then is the holder read from componentManager and
        // given extras.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Outside a GeneratedComponentManager application the holder stays null, which is why onDestroy null-checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras from getDefaultViewModelCreationExtras are set only while the holder reports
            // itself invalid; a valid holder keeps the extras it already has.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The holder is cleared only after super.onDestroy has finished.
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

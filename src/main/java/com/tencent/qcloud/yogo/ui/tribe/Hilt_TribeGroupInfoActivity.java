/*
 * Connects this activity to Hilt injection through an ActivityComponentManager that is built
 * lazily, on first use. The constructor registers a listener, so inject() runs when the activity's
 * context becomes available. That happens inside super.onCreate, before initSavedStateHandleHolder
 * fetches the SavedStateHandleHolder from the same manager. onDestroy clears that holder. The
 * default ViewModel factory is wrapped so that Hilt-bound ViewModels can be built for this screen.
 * A concrete subclass must really be a TribeGroupInfoActivity, because inject() casts this to that
 * type.
 */
package com.tencent.qcloud.yogo.ui.tribe;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_TribeGroupInfoActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Set once by componentManager(). volatile lets the unlocked first null check see an instance
     * that another thread has fully published.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Stays null if the application is not a GeneratedComponentManager or onCreate never ran,
     * which is why onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Plain flag that makes inject() idempotent; it is read and written without the lock.
     */
    private boolean injected = false;

    public Hilt_TribeGroupInfoActivity() {
        // Registration must happen in the constructor so the listener exists before onCreate
        // dispatches context availability.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TribeGroupInfoActivity.this.inject();
            }
        });
    }

    /**
     * Only runs when the application is Hilt-enabled; otherwise componentManager() is never
     * touched here and the holder stays null.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder has no creation extras yet, so it is given the activity's default
            // ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback for ViewModels that Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * A second call returns at once. The flag is set before the injector runs, so if injection
     * throws, later calls do not retry.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TribeGroupInfoActivity_GeneratedInjector) generatedComponent()).injectTribeGroupInfoActivity((TribeGroupInfoActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        // super.onCreate must come first: it fires the context listener and so injection, before
        // the holder is set up.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copies the field into a local so the null check and clear() use the same reference.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Not final, so a subclass may supply another manager; componentManager() calls it at most
     * once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. If two threads both see null, the second one to enter the lock
        // finds the field set and reuses it, so only one manager is created.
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

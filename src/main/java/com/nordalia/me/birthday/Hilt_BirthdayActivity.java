/*
 * Adds dependency injection to BirthdayActivity. A listener registered in the constructor calls
 * inject once the context is available; inject reaches the activity component lazily through
 * componentManager and hands the activity to its injector. After onCreate the class fetches the
 * manager's SavedStateHandleHolder and fills in default creation extras when the holder is
 * invalid, then clears the holder in onDestroy. View models come from a factory that wraps the
 * superclass default.
 */
package com.nordalia.me.birthday;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

public abstract class Hilt_BirthdayActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked creation in componentManager makes a fully built manager
     * visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that a repeated context-available callback does not inject the activity a
     * second time.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BirthdayActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor so that injection depends on the context becoming
        // available, not on a later lifecycle call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The holder is set only when the application is a GeneratedComponentManager; otherwise it stays null and onDestroy
     * skips it.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // Passes the superclass default factory as the delegate to the factory obtained for this
        // activity.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BirthdayActivity_GeneratedInjector)generatedComponent()).injectBirthdayActivity((BirthdayActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the application and the default view-model creation
        // extras can be read.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application was not a GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

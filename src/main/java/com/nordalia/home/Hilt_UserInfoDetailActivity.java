/*
 * Hooks UserInfoDetailActivity into Hilt. The constructor registers a listener that calls inject()
 * once a context exists, and inject() casts the component from componentManager() to the
 * activity's injector and fills its fields. componentManager() builds one ActivityComponentManager
 * lazily under a lock, and generatedComponent() delegates to it. After super.onCreate the
 * component's SavedStateHandleHolder is kept and given creation extras when invalid, then cleared
 * in onDestroy; the ViewModel factory is wrapped so Hilt view models resolve from this component.
 */
package com.nordalia.home;

import android.content.Context;

public abstract class Hilt_UserInfoDetailActivity<VB extends androidx.viewbinding.ViewBinding>
        extends com.nordalia.common.base.activity.BaseNoneActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Generated Component
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    // Generated Component Lock
    private final Object componentManagerLock = new Object();

    // Generated Component Injected Flag
    private boolean injected = false;

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_UserInfoDetailActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * Registered in the constructor so fields are injected as soon as the context is available,
     * which lets subclass code after super.onCreate rely on them.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate. It is skipped unless the Application is an dagger.hilt.internal.GeneratedComponentManager, which
        // leaves the holder null.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder(){
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            // Extras are set only while the holder reports itself invalid, so a holder that is
            // already valid keeps the extras it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManager() calls this only once per instance, under the lock.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt view models come from the activity component, and any other class falls back to the
     * superclass factory.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeat calls no-ops, so a second context callback does not inject fields
        // twice.
        if (!injected) {
            injected = true;
            ((UserInfoDetailActivity_GeneratedInjector) generatedComponent())
                    .injectUserInfoDetailActivity((com.nordalia.home.UserInfoDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

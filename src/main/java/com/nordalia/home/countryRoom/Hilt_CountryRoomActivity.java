/*
 * Hooks CountryRoomActivity into Hilt. A context-available listener added in the constructor calls
 * inject(), which casts the component from componentManager() to the activity's injector and fills
 * its fields once. componentManager() lazily builds a single ActivityComponentManager under a
 * lock, and generatedComponent() reads through it. Once super.onCreate returns, the component's
 * SavedStateHandleHolder is stored and given creation extras when invalid; onDestroy clears it.
 * The default ViewModel factory is wrapped so Hilt view models resolve from this component.
 */
package com.nordalia.home.countryRoom;

import android.content.Context;

public abstract class Hilt_CountryRoomActivity<VB extends androidx.viewbinding.ViewBinding>
        extends com.nordalia.common.base.activity.BaseNoneActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Generated Component  
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    // Generated Component Lock  
    private final Object componentManagerLock = new Object();

    // Generated Component Injected Flag
    private boolean injected = false;

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CountryRoomActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * Added in the constructor so injection happens as soon as the context is available, leaving
     * fields set for subclass code that runs after super.onCreate.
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
        // Must follow super.onCreate. It is skipped unless the Application is an dagger.hilt.internal.GeneratedComponentManager, which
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

            // Only an invalid holder receives extras; a valid one keeps the extras it already
            // holds.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner null check keeps racing threads from creating two managers.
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
     * componentManager() calls this at most once per instance, inside the lock.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt view models are served from the activity component, and any other class goes to the
     * superclass factory.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so a repeated context callback returns without injecting fields
        // again.
        if (!injected) {
            injected = true;
            ((com.nordalia.home.countryRoom.CountryRoomActivity_GeneratedInjector) generatedComponent())
                    .injectCountryRoomActivity((com.nordalia.home.countryRoom.CountryRoomActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

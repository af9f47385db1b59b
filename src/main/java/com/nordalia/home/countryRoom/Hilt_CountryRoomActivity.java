package com.nordalia.home.countryRoom;

import android.content.Context;

public abstract class Hilt_CountryRoomActivity<VB extends H0.b_2>
        extends com.nordalia.common.base.activity.BaseNoneActivity<VB>
        implements F3.d_2 {
    // Generated Component  
    private volatile x3.a_2 componentManager;

    // Generated Component Lock  
    private final Object componentManagerLock = new Object();

    // Generated Component Injected Flag
    private boolean injected = false;

    private x3.l_2 savedStateHandleHolder;

    public Hilt_CountryRoomActivity() {
        super();
        // Registers injection before any context is available, so it runs during super.onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Fires inside super.onCreate, so subclass code after that call sees injected
                // fields.
                inject();
            }
        });
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. It is skipped unless the Application is an F3.c_2, which
        // leaves the holder null.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null if onCreate skipped it, so the call is guarded.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private void initSavedStateHandleHolder(){
        if (getApplication() instanceof F3.c_2) {
            savedStateHandleHolder = componentManager().c();

            // Creation extras are set only when c() reports true.
            if (savedStateHandleHolder.c()) {
                savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final x3.a_2 componentManager() {
        // Double-checked locking on componentManagerLock. Volatile makes the first created manager
        // visible to all threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public x3.a_2 createComponentManager() {
        return new x3.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the fallback delegate for view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guarded so repeated context callbacks inject only once per instance.
        if (!injected) {
            injected = true;
            ((com.nordalia.home.countryRoom.CountryRoomActivityComponent) generatedComponent())
                    .inject((com.nordalia.home.countryRoom.CountryRoomActivity) F3.i_2.a(this));
        }
    }
}

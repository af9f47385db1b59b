package com.nordalia.home;

import android.content.Context;

import injection.ActivityInjector;

public abstract class Hilt_UserInfoDetailActivity<VB extends H0.b_2>
        extends com.nordalia.common.base.activity.BaseNoneActivity<VB>
        implements F3.d_2 {
    // Generated Component
    private volatile x3.a_2 componentManager;

    // Generated Component Lock
    private final Object componentManagerLock = new Object();

    // Generated Component Injected Flag
    private boolean injected = false;

    private x3.l_2 savedStateHandleHolder;

    public Hilt_UserInfoDetailActivity() {
        super();
        // Registered in the constructor so the listener exists before the context is available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires this during super.onCreate, so injected fields are set once
        // super.onCreate returns.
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
        // Must run after super.onCreate. It is skipped unless the Application is an F3.c_2, which
        // leaves the holder null.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped it, so the call is guarded.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private void initSavedStateHandleHolder(){
        if (getApplication() instanceof F3.c_2) {
            savedStateHandleHolder = componentManager().c();

            // Extras are applied only when c() reports true.
            if (savedStateHandleHolder.c()) {
                savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final x3.a_2 componentManager() {
        // Double-checked locking. The volatile field makes the published manager visible to other
        // threads, so only one manager is created.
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
        // The superclass factory is passed in as the fallback delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps injection to one run even if the context callback fires again.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent())
                    .inject((com.nordalia.home.UserInfoDetailActivity) F3.i_2.a(this));
        }
    }
}

package com.nordalia.me.birthday;

import F3.c_2;
import F3.d_2;
import F3.i_2;
import H0.b_2;
import x3.a_2;
import x3.l_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

/**
 * Base for BirthdayActivity that runs its injection and holds the injection component; VB is the
 * view binding type handed to BaseNoneActivity.
 */
public abstract class Hilt_BirthdayActivity<VB extends b_2> extends BaseNoneActivity<VB> implements d_2 {

    /**
     * Volatile so the double-checked creation in componentManager() hands other threads a fully
     * built object.
     */
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private l_2 savedStateHandleHolder;

    public Hilt_BirthdayActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Context-available listeners fire inside super.onCreate, so injection is done before
        // initSavedStateHandleHolder runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The holder is set only when the application is a c_2; otherwise it stays null and onDestroy
     * skips it.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof c_2) {
            savedStateHandleHolder = componentManager().c();
            if (savedStateHandleHolder.c()) {
                savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag limits injection to one run, even if inject() is called again.
        if (!injected) {
            injected = true;
            ((BirthdayActivityComponent)generatedComponent()).inject((BirthdayActivity)i_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application was not a c_2.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}

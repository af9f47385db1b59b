/*
 * Base activity that injects EditDescActivity and manages its activity component. The constructor
 * registers a context-available listener that calls inject(), which runs the injector at most
 * once. The ActivityComponentManager is created lazily under double-checked locking. After
 * super.onCreate it takes the SavedStateHandleHolder from that manager, and onDestroy clears it.
 * View models are created through a factory that wraps the superclass one.
 */
package com.nordalia.capsule.eidtDesc;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.nordalia.common.base.activity.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditDescActivity<VB extends ViewBinding> extends BaseComposeActivity<VB> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * volatile so that the unlocked read in componentManager() sees a fully built manager once
     * another thread has published it.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before the injector runs; it keeps repeated context callbacks from injecting twice.
     */
    private boolean injected;
    /**
     * Stays null when the application exposes no components; onDestroy null-checks it for that
     * case.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_EditDescActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.injected = false;
        // Injection waits for this listener instead of running in the constructor, because the
        // activity has no attached context while it is being constructed.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_EditDescActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application that holds components can supply a holder; otherwise the field is
        // left null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the activity's default view-model creation extras. A
            // valid holder is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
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
        // The field is copied to a local and null-checked because initSavedStateHandleHolder may
        // never have set it.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
        // under componentManagerLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; componentManager() calls it only once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that the component
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Because the flag is set before the injector call, a re-entrant inject() during injection
        // returns at once.
        if (!this.injected) {
            this.injected = true;
            ((EditDescActivity_GeneratedInjector) generatedComponent()).injectEditDescActivity((EditDescActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Injects UserInfoActivity from a Hilt activity component and sends its view models through Hilt's
 * default factory. The constructor adds a context-available listener that calls inject(), which
 * uses UserInfoActivity_GeneratedInjector and runs once per instance because of the injected flag.
 * The component manager is built on the first componentManager() call, and generatedComponent()
 * and the saved-state setup both depend on it. onCreate sets up the SavedStateHandleHolder after
 * super.onCreate, and onDestroy clears it after super.onDestroy.
 */
package com.nordalia.me.user;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base class that injects UserInfoActivity through its Hilt component.
 */
public abstract class Hilt_UserInfoActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the first, unlocked null check in componentManager() sees a manager fully
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_UserInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock: a thread that waited on the lock finds the manager already
        // built and reuses it.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager that holds the component for this Activity.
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
    // The superclass factory is passed as the delegate, so view models for this activity are
    // created through Hilt's DefaultViewModelFactories.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a repeat call from the listener or from a subclass does
      // not inject twice.
      injected = true;
      ((UserInfoActivity_GeneratedInjector) generatedComponent()).injectUserInfoActivity((UserInfoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not an dagger.hilt.internal.GeneratedComponentManager, so nothing needs releasing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // Only applications implementing dagger.hilt.internal.GeneratedComponentManager get a holder; otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Default view-model creation extras are handed to the holder only when it reports itself
      // invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}

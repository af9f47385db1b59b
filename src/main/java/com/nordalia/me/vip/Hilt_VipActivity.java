/*
 * Base activity that wires Hilt injection into VipActivity. A context-available listener added in
 * the constructor calls inject, which casts the lazily built component to
 * VipActivity_GeneratedInjector and injects this activity once. onCreate then prepares the
 * saved-state holder from the same component manager, and onDestroy clears it. View models
 * requested through the default factory are created by Hilt's activity factory, which wraps the
 * framework default.
 */
package com.nordalia.me.vip;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_VipActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_VipActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is started by the framework once a context becomes available, not by a call from
    // the subclass; the listener must be added in the constructor to be in place before that
    // dispatch.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
          inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application is an dagger.hilt.internal.GeneratedComponentManager; otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Only an invalid holder receives the default view-model creation extras; a holder that is
        // still valid keeps the extras it already has.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read skips the lock once the field is set; the second check under the lock
    // keeps this to a single ActivityComponentManager even with concurrent first calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is passed in as the delegate, so Hilt's factory can fall back
    // to it for view models that are not Hilt ones.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated callback never injects twice, and
      // an injection that throws is not tried again.
      injected = true;
      ((VipActivity_GeneratedInjector) generatedComponent()).injectVipActivity((VipActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

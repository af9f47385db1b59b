/*
 * Connects the search activity to Hilt dependency injection. A listener registered in the
 * constructor calls inject() once a Context is available, and inject() passes this instance, cast
 * to SearchActivity, to the activity component's injector. The component manager is built lazily
 * and shared by generatedComponent(), inject() and the saved-state setup. onCreate takes the
 * SavedStateHandleHolder from that manager and onDestroy clears it. ViewModels obtained through
 * the default factory go through Hilt's activity factory, which wraps the base one.
 */
package com.nordalia.search;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SearchActivity<VB extends ViewBinding>
    extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked locking in componentManager() lets other threads see a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() act at most once per instance, however often it is called.
   */
  private boolean injected = false;

  public Hilt_SearchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means injection happens during the activity's creation,
    // before the listener-free part of onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read skips the lock after the first call. The second check inside the lock
    // stops two racing threads from each building a manager.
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
   * Called only from componentManager() under the lock, so it runs at most once per instance.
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
    // Hilt's factory wraps the superclass default, so ViewModels not handled by Hilt still get the
    // base factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so if injection throws, later calls do not
      // retry.
      injected = true;
      ((SearchActivity_GeneratedInjector) generatedComponent()).injectSearchActivity((SearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs after super.onCreate, which is where the context-available listener has already
    // injected this activity.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application is a GeneratedComponentManager. Otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are supplied only while the holder reports itself invalid, so a holder that
        // already has them keeps its existing ones.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder is null when the application is not a GeneratedComponentManager or when onCreate
    // never reached the setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

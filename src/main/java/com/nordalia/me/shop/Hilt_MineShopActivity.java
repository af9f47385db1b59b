/*
 * Injects MineShopActivity's fields and gives it Hilt's view-model factory. The constructor
 * registers a context-available listener that calls inject exactly once. inject obtains the
 * component from an ActivityComponentManager created on first demand under a lock. onCreate binds
 * the saved-state holder once the superclass has run, and onDestroy clears it again. The
 * superclass ViewModel factory is wrapped so that Hilt view models are resolved from the
 * component.
 */
package com.nordalia.me.shop;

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

public abstract class Hilt_MineShopActivity<VB extends ViewBinding> extends BaseNoneActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a complete manager;
   * assigned only under componentManagerLock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the fields are injected a single time, whatever the number of context callbacks.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MineShopActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The component cannot exist before a context does, so injection waits for this callback,
    // which fires inside the superclass onCreate before subclass code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the application is an dagger.hilt.internal.GeneratedComponentManager; the holder then stays null and onDestroy does
    // nothing.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder gets default creation extras only while invalid; existing valid state is kept.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Fast path without locking once set; the re-check under the lock prevents duplicate managers
    // when threads race.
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
   * Public, non-final hook for building the manager; componentManager invokes it no more than
   * once.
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
    // Wraps the superclass factory, so view models bound in Hilt come from the component and the
    // rest use the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injection, so an injector failure is not retried on a later call.
      injected = true;
      ((MineShopActivity_GeneratedInjector) generatedComponent()).injectMineShopActivity((MineShopActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    // Follows super.onCreate so the creation extras are ready when the holder needs them.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Adds Hilt injection to a view-binding activity. The constructor registers a listener that
 * injects the concrete DailyTasksActivity once its context becomes available. A component manager,
 * built on first use under a lock, supplies both the component and a SavedStateHandleHolder, which
 * onCreate sets up and onDestroy clears. View models are created through Hilt's activity factory,
 * with the default factory passed in as the fallback.
 */
package com.nordalia.dailytasks;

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

public abstract class Hilt_DailyTasksActivity<VB extends ViewBinding> extends BaseNoneActivity<VB>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DailyTasksActivity() {
    super();
    // Registering in the constructor ties injection to the context-available callback, so it does
    // not rely on code in any subclass lifecycle method.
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

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application holds a Hilt component. Otherwise the field
    // stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view-model creation extras.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field makes concurrent first calls create exactly one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so repeated listener callbacks or direct calls
      // inject only once.
      injected = true;
      ((DailyTasksActivity_GeneratedInjector) generatedComponent()).injectDailyTasksActivity(UnsafeCasts.<DailyTasksActivity>unsafeCast(this));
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
    // The field is null when the application is not a component holder or onCreate never reached
    // the setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Hilt base for the level activity: the constructor registers a listener that injects the
 * LevelActivity subclass once its context is available, and the lazily built component manager
 * supplies the component for that injection. On create it fetches a SavedStateHandleHolder from
 * the manager, but only when the application is a Hilt component manager, and it clears that
 * holder on destroy. The default ViewModel factory is wrapped so Hilt view models resolve through
 * this activity.
 */
package com.nordalia.me.level;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LevelActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_LevelActivity() {
    super();
    // Registering here, before any lifecycle callback, ensures the listener cannot miss the
    // context-available event.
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
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application does not implement dagger.hilt.internal.GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guards against a second injection if inject() is also called directly.
    if (!injected) {
      injected = true;
      (( LevelActivity_GeneratedInjector) generatedComponent()).injectLevelActivity((LevelActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  private void initSavedStateHandleHolder() {
    // Only applications implementing dagger.hilt.internal.GeneratedComponentManager get a holder.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Only an invalid holder is given the activity's default creation extras; a valid one is
      // left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Same double-checked locking as the fragments: the volatile field makes the unlocked read see
    // a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}

/*
 * Gives a BaseActivity, generic over state, event, view model and view binding types, its Hilt
 * injection. A listener added in the constructor calls inject once the context is available.
 * inject asks the lazily built ActivityComponentManager for its component and injects the
 * CapsuleActivity subclass, guarded by a flag. After super.onCreate, the SavedStateHandleHolder is
 * fetched and given creation extras if it has none, and onDestroy clears it.
 */
package com.nordalia.capsule.room;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.BaseViewModel;
import com.nordalia.common.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CapsuleActivity<STATE, EVENT, VM extends BaseViewModel<STATE, EVENT>, VB extends ViewBinding> extends BaseActivity<STATE, EVENT, VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager first runs; volatile so that threads skipping the lock still
   * see the finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second call to inject, from the listener or elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CapsuleActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Added during construction so that injection is tied to the moment the context attaches and
    // not to the constructor.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final void initSavedStateHandleHolder() {
    // Skipped unless the application implements GeneratedComponentManager, in which case the holder remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only a holder reported invalid receives the activity's default view model creation extras;
      // a valid one keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Only the first caller pays for the lock; the repeated check inside it means a single
    // ActivityComponentManager is created even under a race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt's activity factory handles Hilt view models and the
    // superclass factory is passed in as the default.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CapsuleActivity_GeneratedInjector)this.generatedComponent()).injectCapsuleActivity((CapsuleActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is read from the component manager, so this must follow super.onCreate, when the
    // application is reachable.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

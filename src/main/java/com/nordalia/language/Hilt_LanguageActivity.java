/*
 * Base activity that wires LanguageActivity into Hilt. A lazily built ActivityComponentManager
 * supplies the generated component. A listener registered in the constructor calls inject(), which
 * runs only once and injects the activity through LanguageActivity_GeneratedInjector. onCreate
 * sets up the saved state handle holder that onDestroy clears, and the default view model factory
 * is wrapped so Hilt view models can be created.
 */
package com.nordalia.language;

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

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LanguageActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked locking in componentManager() publishes a fully
   * built manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so this activity is injected at most once, even if the context-available
   * callback fires again.
   */
  private boolean injected = false;

  public Hilt_LanguageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection runs as soon as the activity's context
    // becomes available. This happens during super.onCreate, so code placed after that call in
    // subclasses already sees injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // A holder is set up only when the application is a GeneratedComponentManager. Otherwise the field stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default view model creation extras, so the saved state
      // handle can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
    // the second check inside the lock keeps two threads from both creating a manager.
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
   * Creates a new component manager for this activity.
   * <p>
   * Override this method to provide a custom {@link dagger.hilt.android.internal.managers.ActivityComponentManager}.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LanguageActivity_GeneratedInjector) generatedComponent()).injectLanguageActivity((LanguageActivity) UnsafeCasts.unsafeCast(this));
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
}

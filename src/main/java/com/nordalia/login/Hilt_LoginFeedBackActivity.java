/*
 * Provides the superclass for LoginFeedBackActivity, layered on BaseNoneActivity, that connects it
 * to its Dagger Hilt activity component. The constructor registers a listener that calls inject()
 * once the context is available. inject() reaches the component through an
 * ActivityComponentManager that componentManager() creates lazily, and fills the activity's fields
 * once. The same manager supplies the SavedStateHandleHolder that onCreate sets up and onDestroy
 * clears. ViewModels come from a factory that wraps the superclass default.
 */
package com.nordalia.login;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LoginFeedBackActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Assigned in onCreate after the superclass has run, and released in onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures the component injects this activity at most once.
   */
  private boolean injected = false;

  public Hilt_LoginFeedBackActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection is queued before any lifecycle callback can run.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  private void initSavedStateHandleHolder() {
    // Only a GeneratedComponentManager application gets a holder; otherwise the holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            // An invalid holder needs this activity's default ViewModel creation extras before
            // SavedStateHandle lookups can be served.
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
      }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Component-bound ViewModels are built through the activity component, and all others go to
    // the superclass factory passed here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Get the manager of generated component. It can be used to get the activity component.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the inner null test stops two racing threads from each creating a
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

  /**
   * Creates the component manager. This method can be overridden by sub-classes to customize
   * different component manager.
   */
  public ActivityComponentManager createComponentManager() {
    // Runs at most once per instance, because componentManager() keeps the first result.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects this activity through its generated component, only once.
   */
  public void inject() {
    // The flag is set before the injector call, so re-entrant calls return at once, and a failed
    // injection is not retried. This instance must be a LoginFeedBackActivity, or the cast throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((LoginFeedBackActivity_GeneratedInjector) generatedComponent()).injectLoginFeedBackActivity((LoginFeedBackActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass onCreate runs before the holder is read from the component manager. CallSuper
    // obliges overriders to keep this step.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // The superclass teardown finishes before the holder is cleared.
    super.onDestroy();
    // Null whenever the application is not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

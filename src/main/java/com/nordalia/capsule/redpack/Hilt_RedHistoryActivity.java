/*
 * Connects RedHistoryActivity to Hilt injection on top of BaseNoneActivity. The constructor
 * registers a context-available listener that injects once, through the component of the lazily
 * built ActivityComponentManager. In onCreate the activity takes the SavedStateHandleHolder from
 * that manager and gives it the default creation extras if it is invalid; onDestroy clears it.
 * ViewModels default to the factory from DefaultViewModelFactories.
 */
package com.nordalia.capsule.redpack;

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

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_RedHistoryActivity<VB extends ViewBinding> extends BaseNoneActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread skipping the lock in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set in onCreate and cleared in onDestroy; it is null before onCreate.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Creates the manager of this activity's component; may be overridden.
   * Called lazily on the first use of {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: if two threads both see null, only the first to take the lock
    // creates the manager, and the second finds it set.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available; inject() then runs from this callback.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application is GeneratedComponentManager. Otherwise it stays null.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder; a valid holder keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injection runs, so a failed injection is not retried.
      injected = true;
      RedHistoryActivity_GeneratedInjector component = ((RedHistoryActivity_GeneratedInjector) generatedComponent());
      RedHistoryActivity activity = ((RedHistoryActivity) UnsafeCasts.unsafeCast(this));
      component.injectRedHistoryActivity(activity);
    }
  }

  public Hilt_RedHistoryActivity() {
    super();
    _initHiltInternal();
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
    // This is null when the application is not GeneratedComponentManager, so the cleanup is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

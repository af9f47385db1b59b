/*
 * Gives FollowActivity dependency injection on top of BaseNoneActivity. The constructor registers
 * a context-available listener that calls inject. inject fetches the component from an
 * ActivityComponentManager created on first use and passes the activity to
 * FollowActivity_GeneratedInjector. onCreate prepares the SavedStateHandleHolder taken from that
 * manager, onDestroy clears it, and the default ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package com.nordalia.me.follow;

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

public abstract class Hilt_FollowActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
  /**
   * volatile so that the lock-free first read in componentManager() sees a completely constructed
   * object.
   */
  private volatile ActivityComponentManager componentManager;
  private boolean injected = false;

  public Hilt_FollowActivity() {
    super();
    // Registering here means the listener exists before any lifecycle callback runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without a GeneratedComponentManager application the holder is never created and onDestroy skips it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are filled in only when the holder reports itself invalid; otherwise the holder
        // keeps what it has.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flipped before the injector runs, so a call made during injection, or any later call,
      // skips it.
      injected = true;
      ((FollowActivity_GeneratedInjector) generatedComponent()).injectFollowActivity((FollowActivity) UnsafeCasts.unsafeCast(this));
    }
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
    // Null if initSavedStateHandleHolder found no GeneratedComponentManager application.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked lazy creation of the component manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Re-checked inside the lock so that only one of several threads that saw null creates
          // the manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}

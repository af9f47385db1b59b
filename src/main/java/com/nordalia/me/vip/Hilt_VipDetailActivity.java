/*
 * Base activity that connects VipDetailActivity to Hilt. The constructor registers a listener that
 * calls inject when a context is available; inject then injects the activity through the
 * VipDetailActivity_GeneratedInjector obtained from the lazily created component manager. After
 * super.onCreate the saved-state holder is taken from that manager, and onDestroy releases it.
 * Default view-model creation goes through Hilt's activity factory, which wraps the framework's
 * own factory.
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

public abstract class Hilt_VipDetailActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_VipDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Adding the listener here ties injection to the framework's context-available dispatch, so a
    // subclass does not need to call inject itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
          inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only created for an dagger.hilt.internal.GeneratedComponentManager application; otherwise it stays null and onDestroy
    // leaves it alone.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are set only when the holder reports itself invalid; a valid holder is left with
        // the extras it already carries.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager used here has already been created by
    // the injection path if the context callback fired during that call.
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
    // Double-checked locking: the volatile field avoids the lock after the first set, and the
    // inner check keeps this to one ActivityComponentManager.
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
    // Hilt's factory takes the framework default as its delegate, so view models that are not Hilt
    // ones still resolve through it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a second call returns at once, even when the earlier
      // injection threw partway.
      injected = true;
      ((VipDetailActivity_GeneratedInjector) generatedComponent()).injectVipDetailActivity((VipDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

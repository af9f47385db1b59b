package com.nordalia.me.fans;

import F3.c_2;
import F3.d_2;
import F3.i_2;

import H0.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import x3.a_2;
import x3.l_2;

public abstract class Hilt_FansActivity<VB extends b_2> extends BaseNoneActivity<VB> implements d_2 {
  private final Object componentManagerLock = new Object();

  private l_2 savedStateHandleHolder;
  /**
   * Volatile so threads that skip the lock still see a fully constructed manager.
   */
  private volatile a_2 componentManager;
  /**
   * Stops a second context callback from injecting this activity again.
   */
  private boolean injected = false;

  public Hilt_FansActivity() {
    super();
    // Injection is tied to context availability, so it finishes within super.onCreate before
    // subclass setup that follows.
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
    // Only a c_2 application gets a holder; otherwise it stays null for onDestroy.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models come from this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag is set first, so an injection that throws is never retried.
      injected = true;
      ((FansActivityComponent) generatedComponent()).injectFansActivity((FansActivity) i_2.a(this));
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
    // Null when the application was not a c_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public final a_2 componentManager() {
    // Double-checked lazy creation of the component manager.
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

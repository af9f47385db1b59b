package com.nordalia.me.level;

import F3.i_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import H0.b_2;

import x3.a_2;
import x3.l_2;

/**
 * Base for LevelActivity. It injects once when a context becomes available and holds a saved-state
 * holder that is released in onDestroy.
 */
public abstract class Hilt_LevelActivity<VB extends b_2> extends BaseNoneActivity<VB> implements F3.d_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private l_2 savedStateHandleHolder;

  /**
   * The listener is registered in the constructor so it is in place before super.onCreate
   * dispatches context-available callbacks.
   */
  public Hilt_LevelActivity() {
    super();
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
    // Called after super.onCreate, so injection through the context listener has already run.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application does not implement F3.c_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return  dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so repeat calls do nothing and a failed injection is not
      // retried.
      injected = true;
      (( LevelActivityInjector) generatedComponent()).injectActivity((LevelActivity) i_2.a(this));
    }
  }

  private boolean injected = false;

  private void initSavedStateHandleHolder() {
    // Only applications implementing F3.c_2 get a holder.
    if (getApplication() instanceof F3.c_2) {
      savedStateHandleHolder = componentManager().c();

      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final a_2 componentManager() {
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

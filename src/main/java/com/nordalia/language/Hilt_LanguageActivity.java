package com.nordalia.language;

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

import x3.l_2;

public abstract class Hilt_LanguageActivity<VB extends b_2> extends BaseNoneActivity<VB> implements d_2 {
  private volatile x3.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private l_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_LanguageActivity() {
    _initHiltInternal();
  }

  /**
   * Injection is hooked to the context-available callback, which fires inside super.onCreate(),
   * before any subclass code in onCreate runs.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // A holder is set up only when the application is a c_2. Otherwise the field stays null and
    // onDestroy skips it.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final x3.a_2 componentManager() {
    // Double-checked locking: the volatile field makes a manager built under the lock visible to
    // other threads.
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
   * Override this method to provide a custom {@link x3.a_2}.
   */
  public x3.a_2 createComponentManager() {
    return new x3.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag makes repeat calls do nothing. It is not synchronized, so calls are expected on one
   * thread.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((LanguageActivityComponent) generatedComponent()).injectActivity((LanguageActivity) i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Running super first fires the context callback and thus inject() before the holder is set
    // up.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}

package com.nordalia.webview;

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

import x3.a_2;
import x3.l_2;

/**
 * Base for WebViewActivity. It builds its component lazily and injects fields once a context is
 * available.
 */
public abstract class Hilt_WebViewActivity<VB extends b_2> extends BaseNoneActivity<VB> implements d_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WebViewActivity() {
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so that injection is hooked up before any lifecycle callback
   * runs.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private l_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only when the application is a c_2. Otherwise the holder stays null and onDestroy skips it.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component manager used to inject this Activity.
   */
  public a_2 createComponentManager() {
    return new a_2(this);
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
    // The flag turns repeat calls into no-ops, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((WebViewActivityComponent) generatedComponent()).inject(((WebViewActivity) i_2.a(this)));
    }
  }

  @Override
  public final a_2 componentManager() {
    // Double-checked locking. The volatile field makes the created manager visible to other
    // threads.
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
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Reads the field once. It is null when initSavedStateHandleHolder skipped setup.
    l_2 holder = savedStateHandleHolder;
    if (holder != null) {
      holder.a();
    }
  }
}

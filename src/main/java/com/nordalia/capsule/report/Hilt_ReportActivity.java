package com.nordalia.capsule.report;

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

/**
 * Base for ReportActivity. Dependencies are injected once, when the context becomes available,
 * before onCreate continues.
 */
public abstract class Hilt_ReportActivity<VB extends b_2> extends BaseNoneActivity<VB> implements d_2 {
  /**
   * Volatile so that an instance published under the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private l_2 savedStateHandleHolder;

  public Hilt_ReportActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before ComponentActivity dispatches
    // context availability during onCreate.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Runs only when the application implements c_2. Otherwise the holder stays null, and
    // onDestroy checks for that.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
          savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public final a_2 componentManager() {
    // Double-checked locking. The outer check skips the lock once the value is set, and the inner
    // check stops two threads from both creating it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // The superclass factory is passed as the fallback for view models that Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes repeated calls no-ops, so fields are injected only once per instance.
    if (!injected) {
      injected = true;
      ((ReportActivityComponent)this.generatedComponent()).inject((ReportActivity) i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, which has already fired the listener that injects.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a c_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}

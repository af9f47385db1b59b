package com.nordalia.capsule.room;

import F3.c_2;
import F3.d_2;
import F3.i_2;

import H0.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.BaseViewModel;
import com.nordalia.common.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import x3.a_2;
import x3.l_2;

/**
 * Base for CapsuleActivity. Injection happens once, when the context is available, before onCreate
 * continues.
 */
public abstract class Hilt_CapsuleActivity<STATE, EVENT, VM extends BaseViewModel<STATE, EVENT>, VB extends b_2> extends BaseActivity<STATE, EVENT, VM, VB> implements d_2 {
  /**
   * Volatile so a value set under the lock is seen by threads that read it without locking.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private l_2 savedStateHandleHolder;

  public Hilt_CapsuleActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Public final, so subclasses can call it but cannot override it. Called only from the
   * constructor.
   */
  public final void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final void initSavedStateHandleHolder() {
    // Skipped unless the application implements c_2, in which case the holder remains null.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
          savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public final a_2 componentManager() {
    // Double-checked locking, so at most one instance is ever created, even when threads race.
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
    // Wraps the superclass factory, which stays the fallback for view models outside Hilt.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guarded so a second call does nothing and fields are never injected twice.
    if (!injected) {
      injected = true;
      ((CapsuleActivityComponent)this.generatedComponent()).inject((CapsuleActivity) i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point injection has already happened.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a c_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}

package com.nordalia.login;

import F3.c_2;
import F3.i_2;

import H0.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.BaseViewModel;
import com.nordalia.common.base.activity.BaseActivity;

import F3.d_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import x3.a_2;
import x3.l_2;

/**
 * Base for ImproveInfoActivity; the type parameters pass straight through to BaseActivity, and
 * fields are injected once, as soon as a context is attached.
 */
public abstract class Hilt_ImproveInfoActivity<STATE, EVENT, VM extends BaseViewModel<STATE, EVENT>, VB extends b_2> extends BaseActivity<STATE, EVENT, VM, VB> implements d_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private l_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_ImproveInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection happens inside super.onCreate, before any
    // code that follows that call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  private void initSavedStateHandleHolder() {
    // Only a c_2 application gets a holder; otherwise the holder stays null.
    if (getApplication() instanceof c_2) {
        savedStateHandleHolder = componentManager().c();
        if (savedStateHandleHolder.c()) {
            savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
          }
      }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is kept as the delegate instead of being replaced.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Get the manager of generated component. It can be used to get the activity component.
   */
  @Override
  public final a_2 componentManager() {
    // Double-checked locking; the volatile field publishes the single manager to every thread.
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
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects this activity through its generated component, only once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant or failing call is never repeated.
      injected = true;
      ((ImproveInfoActivityComponent) generatedComponent()).injectImproveInfoActivity((ImproveInfoActivity) i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null whenever the application is not a c_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}

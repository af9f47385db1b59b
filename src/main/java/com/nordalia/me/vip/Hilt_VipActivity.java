package com.nordalia.me.vip;

import F3.d_2;
import F3.i_2;

import H0.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import x3.a_2;

public abstract class Hilt_VipActivity<VB extends b_2> extends BaseNoneActivity<VB> implements d_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private x3.l_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_VipActivity() {
    // Registering here, in the constructor, makes inject() run when a context becomes available,
    // so fields are set before subclass code that follows super.onCreate().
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

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application is an F3.c_2; otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof F3.c_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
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
    // Null when the application check in initSavedStateHandleHolder did not pass.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final a_2 componentManager() {
    // The volatile read skips the lock once the field is set; the second check under the lock
    // keeps this to a single a_2 even with concurrent first calls.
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
    // Hilt builds the view models it knows about; every other view model falls back to the wrapped
    // default factory.
    return HiltViewModelFactory.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Keeps injection to one pass even if the context listener fires again.
    if (!injected) {
      injected = true;
      ((VipActivityComponent) generatedComponent()).injectVipActivity((VipActivity) i_2.a(this));
    }
  }
}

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

public abstract class Hilt_VipDetailActivity<VB extends b_2> extends BaseNoneActivity<VB> implements d_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private x3.l_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_VipDetailActivity() {
    // Registered in the constructor so inject() runs as soon as a context is available, before
    // subclass code after super.onCreate() reads injected fields.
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
    // The holder is only created for an F3.c_2 application; otherwise it stays null and onDestroy
    // leaves it alone.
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
    // Null whenever initSavedStateHandleHolder skipped setup.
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
    // Double-checked locking: the volatile field avoids the lock after the first set, and the
    // inner check keeps this to one a_2.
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
    // View models Hilt knows about are built by Hilt; all others go to the wrapped default
    // factory.
    return HiltViewModelFactory.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Injection runs at most once per instance.
      injected = true;
      ((VipDetailActivityComponent) generatedComponent()).injectVipDetailActivity((VipDetailActivity) i_2.a(this));
    }
  }
}

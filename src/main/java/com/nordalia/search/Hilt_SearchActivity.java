package com.nordalia.search;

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
 * Base for SearchActivity. It injects fields once and gives out the component through
 * componentManager.
 */
public abstract class Hilt_SearchActivity<VB extends b_2>
    extends BaseNoneActivity<VB> implements d_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private l_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_SearchActivity() {
    // The listener is registered in the constructor, so injection runs while super.onCreate is
    // still running. Subclass code after super.onCreate already sees injected fields.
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
  public final a_2 componentManager() {
    // Double-checked lock. The volatile field makes the finished manager visible to other threads,
    // and the lock lets only one be created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so fields are injected once.
    if (!injected) {
      injected = true;
      ((SearchActivityComponent) generatedComponent()).inject((SearchActivity) i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application is a c_2. Otherwise it stays null.
    if (getApplication() instanceof c_2) {
        savedStateHandleHolder = componentManager().c();
        if (savedStateHandleHolder.c()) {
            savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder is null when initSavedStateHandleHolder skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}

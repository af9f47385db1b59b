package com.nordalia.me.setting;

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
 * Base for SwitchEffectActivity. Injection runs from a context-available listener, so fields are
 * filled before any subclass onCreate code runs.
 */
public abstract class Hilt_SwitchEffectActivity<VB extends b_2> extends BaseNoneActivity<VB>
    implements d_2 {
  /**
   * volatile so the unlocked first read in componentManager() never sees a half-built manager.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run once, however often the listener fires.
   */
  private boolean injected = false;

  private l_2 savedStateHandleHolder;

  public Hilt_SwitchEffectActivity() {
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

  private void initSavedStateHandleHolder() {
    // Skipped unless the application is a c_2; the holder then stays null and onDestroy does
    // nothing.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final a_2 componentManager() {
    // Double-checked locking: one manager per activity, and the lock is taken only while none
    // exists.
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
    // Wraps the default factory so Hilt view models resolve through this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SwitchEffectActivityComponent) generatedComponent()).injectSwitchEffectActivity((SwitchEffectActivity) i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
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

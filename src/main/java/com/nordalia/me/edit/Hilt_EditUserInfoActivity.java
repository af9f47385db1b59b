package com.nordalia.me.edit;

import F3.c_2;
import F3.d_2;
import F3.i_2;

import H0.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import x3.a_2;
import x3.l_2;

public abstract class Hilt_EditUserInfoActivity<VB extends b_2> extends BaseComposeActivity<VB> implements d_2 {
  private final Object componentManagerLock = new Object();

  private l_2 savedStateHandleHolder;
  /**
   * Volatile so the unlocked first check in componentManager() never sees a half-built manager.
   */
  private volatile a_2 componentManager;
  /**
   * Keeps inject() to a single run per activity instance.
   */
  private boolean injected = false;

  public Hilt_EditUserInfoActivity() {
    super();
    // Registering here means injection happens once a context is available, inside super.onCreate,
    // before subclass code that follows it.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a c_2; the holder then stays null and onDestroy skips it
    // too.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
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
      // Set before injecting, so a failed injection is not retried on a later call.
      injected = true;
      ((EditUserInfoActivityComponent) generatedComponent()).injectEditUserInfoActivity((EditUserInfoActivity) i_2.a(this));
    }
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
    // Null when initSavedStateHandleHolder skipped the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  @Override
  public final a_2 componentManager() {
    // Double-checked lazy creation of the component manager.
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

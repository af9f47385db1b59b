package com.nordalia.me.follow;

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

public abstract class Hilt_FollowActivity<VB extends b_2> extends BaseNoneActivity<VB> implements F3.d_2 {
  private final Object componentManagerLock = new Object();

  private x3.l_2 savedStateHandleHolder;
  /**
   * Volatile so the unlocked null check in componentManager() sees a complete manager.
   */
  private volatile a_2 componentManager;
  /**
   * Ensures the activity is injected only once.
   */
  private boolean injected = false;

  public Hilt_FollowActivity() {
    super();
    // Injection runs when the context becomes available, within super.onCreate, ahead of subclass
    // code after it.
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
    // Without a c_2 application the holder is never created and onDestroy skips it.
    if (getApplication() instanceof F3.c_2) {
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
    // Wraps the default factory so Hilt view models resolve via this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so a throwing injection is not repeated.
      injected = true;
      ((FollowActivityComponent) generatedComponent()).injectFollowActivity((FollowActivity) i_2.a(this));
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
    // Null if initSavedStateHandleHolder found no c_2 application.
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

package com.nordalia.capsule.redpack;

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
 * Base that RedHistoryActivity extends. Injection is hooked up in the constructor, so it runs when
 * the context becomes available.
 */
public abstract class Hilt_RedHistoryActivity<VB extends b_2> extends BaseNoneActivity<VB>
    implements d_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private l_2 savedStateHandleHolder;

  /**
   * Creates the manager of this activity's component; may be overridden.
   * Called lazily on the first use of {@link #componentManager()}.
   */
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final a_2 componentManager() {
    // Double-checked locking. The volatile field publishes the manager, and the lock keeps
    // createComponentManager to one call.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    // The holder is set up only when the application is c_2. Otherwise it stays null.
    if ((getApplication() instanceof c_2)) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The context listener can fire again on a later create, so this flag keeps injection to once
    // per instance.
    if (!injected) {
      injected = true;
      RedHistoryActivityComponent component = ((RedHistoryActivityComponent) generatedComponent());
      RedHistoryActivity activity = ((RedHistoryActivity) i_2.a(this));
      component.injectRedHistoryActivity(activity);
    }
  }

  public Hilt_RedHistoryActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the creation extras are available.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null when the application is not c_2, so the cleanup is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}

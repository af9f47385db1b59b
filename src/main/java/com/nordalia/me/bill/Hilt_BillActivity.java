/*
 * Base activity that wires Hilt injection into BillActivity. The constructor registers a
 * context-available listener, so inject() runs once the activity has a context; inject() lazily
 * builds the activity component manager and passes the cast activity to the generated injector.
 * onCreate takes a SavedStateHandleHolder from that manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory sends view-model creation through Hilt's activity factory.
 */
package com.nordalia.me.bill;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BillActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(). Volatile, so the double-checked locking there publishes
   * a fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Guards inject(), so repeated context-available callbacks inject only once.
   */
  private boolean injected = false;

  public Hilt_BillActivity() {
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
    // Only when the application holds a Hilt component; otherwise the holder stays null and
    // onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports invalid, it receives this activity's default view-model creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unsynchronized read skips the lock once the manager is set; the second check inside the
    // lock stops two threads from each creating a manager.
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
    // Wraps the superclass factory, so Hilt view models come from the component and any others
    // fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a call made again during injection does not inject twice.
      injected = true;
      ((BillActivity_GeneratedInjector) generatedComponent()).injectBillActivity((BillActivity) UnsafeCasts.<BillActivity>unsafeCast(this));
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
    // Null when the application was not a component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Adds Hilt injection to a view-binding activity built on BaseNoneActivity. The constructor
 * registers a context-available listener that calls inject, which gets the component from a lazily
 * created ActivityComponentManager and injects the ReportActivity subclass once. onCreate then
 * ties the SavedStateHandleHolder to the activity's default view model creation extras, and
 * onDestroy clears it. getDefaultViewModelProviderFactory sends view model creation through Hilt's
 * activity factory, with the superclass factory passed in as the default.
 */
package com.nordalia.capsule.report;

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

public abstract class Hilt_ReportActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager; volatile so that the unlocked null check there sees
   * a fully built instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run the injector at most once, even if inject is called again after the listener
   * has fired.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ReportActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before the context is attached;
    // injection waits for that callback instead of running during construction.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Runs only when the application implements GeneratedComponentManager. Otherwise the holder stays null, and
    // onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it is given the activity's default creation extras
      // before view models ask it for saved-state handles.
      if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ReportActivity_GeneratedInjector)this.generatedComponent()).injectReportActivity((ReportActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate because the holder comes from the component manager, which needs
    // the activity attached to its application.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

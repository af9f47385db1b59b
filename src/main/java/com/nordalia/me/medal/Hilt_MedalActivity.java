/*
 * Connects a BaseNoneActivity subclass to Hilt dependency injection and injects it as a
 * MedalActivity. The constructor registers a context-available listener, and that listener calls
 * inject() exactly once. inject() gets its component from an ActivityComponentManager that is
 * created lazily on first use. onCreate fetches a SavedStateHandleHolder only when the Application
 * is a GeneratedComponentManager, and onDestroy clears that holder. The default ViewModel factory
 * is wrapped by HiltViewModelFactory.
 */
package com.nordalia.me.medal;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseNoneActivity;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_MedalActivity<VB extends ViewBinding> extends BaseNoneActivity<VB>
        implements GeneratedComponentManagerHolder {

  /**
   * volatile is required for the double-checked locking in componentManager(), so other threads
   * never see a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;



  private final Object componentManagerLock = new Object();



  private boolean injected = false;

  /**
   * Stays null when the Application is not a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MedalActivity() {
    super();
        _initHiltInternal();
  }



  private void _initHiltInternal() {
    // ComponentActivity dispatches this listener inside its onCreate, so injection is done before
    // initSavedStateHandleHolder runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
            inject();
      }
    });
  }


  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it is given the activity's default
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists, and the inner check stops two racing
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any further call to inject() does nothing.
      injected = true;
      ((MedalActivity_GeneratedInjector) generatedComponent()).injectMedalActivity(UnsafeCasts.<MedalActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run first because it triggers injection, which the component manager
    // relies on.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      
      savedStateHandleHolder.clear();
    }
  }
}

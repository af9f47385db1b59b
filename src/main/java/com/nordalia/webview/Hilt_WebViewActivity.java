/*
 * Base activity for WebViewActivity that links it to an activity-level dependency component. A
 * listener added in the constructor calls inject when the context becomes available, and inject
 * reaches the component through a manager created lazily under a lock. After onCreate the
 * manager's SavedStateHandleHolder is fetched and given default creation extras if invalid;
 * onDestroy clears it. ViewModels are created through a factory from DefaultViewModelFactories
 * wrapping the superclass default.
 */
package com.nordalia.webview;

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

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_WebViewActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the first, unsynchronized null check in componentManager cannot observe a partly
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injector runs at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_WebViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only when the application is a GeneratedComponentManager. Otherwise the holder stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component manager used to inject this Activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag flips before the injector runs, so a nested inject call during injection is a no-op.
      injected = true;
      ((WebViewActivity_GeneratedInjector) generatedComponent()).injectWebViewActivity(((WebViewActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // The superclass is destroyed first, then the holder is cleared through a local copy of the
    // field.
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}

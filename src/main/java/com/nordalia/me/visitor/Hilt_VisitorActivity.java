/*
 * Hooks VisitorActivity into Hilt's ActivityComponent. The constructor registers a context
 * listener that calls inject(), which casts the lazily created component to
 * VisitorActivity_GeneratedInjector and fills the activity's members once. onCreate fetches the
 * SavedStateHandleHolder from the component manager and onDestroy clears it. View models are
 * created through Hilt's activity factory.
 */
package com.nordalia.me.visitor;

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

public abstract class Hilt_VisitorActivity<VB extends ViewBinding> extends BaseNoneActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Guards the one-time creation of componentManager inside componentManager().
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile so the unlocked first null check in componentManager() sees a fully published
   * manager.
   */
  private volatile ActivityComponentManager componentManager;
  /**
   * Set before injecting, so later inject() calls do nothing and members are injected at most
   * once.
   */
  private boolean injected = false;

  public Hilt_VisitorActivity() {
    super();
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
    // Only a GeneratedComponentManager application gets a holder; otherwise it stays null for onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras before any view model
      // reads them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Public and overridable; componentManager() calls it at most once per activity.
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
    // Hilt view models in the key set come from the component; other classes fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VisitorActivity_GeneratedInjector) generatedComponent()).injectVisitorActivity((VisitorActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate; until then the holder is null, which onDestroy tolerates.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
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

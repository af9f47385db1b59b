/*
 * Hooks dependency injection into EditUserInfoActivity. A context-available listener added in the
 * constructor calls inject, which takes the component from a lazily created
 * ActivityComponentManager and passes the activity to EditUserInfoActivity_GeneratedInjector.
 * onCreate then gets the SavedStateHandleHolder from the same manager, and onDestroy clears it.
 * The default ViewModel factory is wrapped by DefaultViewModelFactories so that ViewModels can be
 * created through the component.
 */
package com.nordalia.me.edit;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.activity.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_EditUserInfoActivity<VB extends ViewBinding> extends BaseComposeActivity<VB> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * volatile so that a thread which skips the lock in componentManager() still reads a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;
  private boolean injected = false;

  public Hilt_EditUserInfoActivity() {
    super();
    // Runs from the constructor, so the listener is in place before any lifecycle callback can
    // fire.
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
    // Skipped when the application is not a GeneratedComponentManager; the holder then stays null and onDestroy skips it
    // too.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are set only when the holder reports itself invalid, using the activity's default
        // ViewModel creation extras; a valid holder is left as it is.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested inject() during injection returns
      // early. Injection runs at most once per instance.
      injected = true;
      ((EditUserInfoActivity_GeneratedInjector) generatedComponent()).injectEditUserInfoActivity((EditUserInfoActivity) UnsafeCasts.unsafeCast(this));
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
          // Checked again under the lock so that two threads which both saw null do not create two
          // managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}

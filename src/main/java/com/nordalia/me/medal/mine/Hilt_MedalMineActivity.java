/*
 * Injects a BaseNoneActivity subclass through Hilt as a MedalMineActivity. A listener added in the
 * constructor runs inject() once the context is available. inject() reaches its component through
 * an ActivityComponentManager that is built lazily. After super.onCreate, the activity takes its
 * SavedStateHandleHolder from that manager, but only if the Application is a
 * GeneratedComponentManager, and it clears the holder in onDestroy. ViewModels default to
 * HiltViewModelFactory wrapping the inherited factory.
 */
package com.nordalia.me.medal.mine;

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

public abstract class Hilt_MedalMineActivity<VB extends ViewBinding> extends BaseNoneActivity<VB>
        implements GeneratedComponentManagerHolder {

  /**
   * Must be volatile so the unlocked read in componentManager() sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;



  private final Object componentManagerLock = new Object();



  /**
   * Guards inject() so the component's injection method runs at most once per instance.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MedalMineActivity() {
    super();
        _initHiltInternal();
  }



  private void _initHiltInternal() {
    // Fires from ComponentActivity's onCreate, which makes injection complete before the
    // saved-state holder is set up.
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
      if (savedStateHandleHolder.isInvalid()) {
        
        // Only an invalid holder is given extras; a valid holder keeps the extras it already has.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock means that concurrent first calls still produce
        // exactly one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MedalMineActivity_GeneratedInjector) generatedComponent()).injectMedalMineActivity(UnsafeCasts.<MedalMineActivity>unsafeCast(this));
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
    // The holder is null if the Application is not a GeneratedComponentManager, so it is only
    // cleared when it was set.
    if (savedStateHandleHolder != null) {
      
      savedStateHandleHolder.clear();
    }
  }
}

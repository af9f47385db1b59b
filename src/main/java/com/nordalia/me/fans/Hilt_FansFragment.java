package com.nordalia.me.fans;

import F3.d_2;
import F3.f_2;
import F3.i_2;

import H0.b_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.fragment.BaseNoneFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import x3.g_2;

public abstract class Hilt_FansFragment<VB extends b_2> extends BaseNoneFragment<VB> implements d_2 {
  private ContextWrapper componentContext;
  /**
   * Read once from the first context; when true, getContext keeps returning the wrapper after
   * detach.
   */
  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  /**
   * Volatile so the lock-free null check in componentManager() is sound.
   */
  private volatile g_2 componentManager;
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only from the first non-wrapped context; later calls reuse the same wrapper.
      componentContext = g_2.c(super.getContext(), this);
      disableGetContextFix = s3.a_2.a(super.getContext());
    }
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Also covers getContext calls made before onAttach built the wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not attempted again.
      injected = true;
      ((FansFragmentComponent) generatedComponent()).injectFansFragment((FansFragment) i_2.a(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads inject; the injected flag keeps the second call from repeating it.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views use the context g_2.d derives from the base inflater and this fragment.
    return baseInflater.cloneInContext(g_2.d(baseInflater, this));
  }

  @Override
  public final g_2 componentManager() {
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on first attach, when there is no wrapper, or when g_2.e of the existing wrapper is
    // this same activity.
    f_2.d(contextWrapper == null || g_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

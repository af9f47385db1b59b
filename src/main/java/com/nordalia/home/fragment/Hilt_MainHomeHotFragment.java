package com.nordalia.home.fragment;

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

import com.nordalia.common.base.BaseViewModel;
import com.nordalia.common.base.fragment.BaseVBFragment;

import s3.a_2;

import x3.g_2;

/**
 * Base for MainHomeHotFragment; both onAttach overloads lead to a single inject().
 */
public abstract class Hilt_MainHomeHotFragment<STATE, EVENT, VM extends BaseViewModel<STATE,EVENT>, VB extends b_2>
    extends BaseVBFragment<STATE, EVENT, VM, VB>
    implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection, since both onAttach overloads call inject().
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Set only once; later calls keep the first context, even after detach.
    if (componentContext == null) {
      componentContext = g_2.c(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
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
    // The flag is false until first attach, so an unattached fragment returns null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-provided view models come from this factory; others fall back to the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a failing injection is not retried.
      injected = true;
      ((Hilt_MainHomeHotFragment_GeneratedInjector) generatedComponent()).injectMainHomeHotFragment(i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(g_2.d(baseLayoutInflater, this));
  }

  @Override
  public final g_2 componentManager() {
    // Double-checked locking; volatile makes the built manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on first attach; componentContext is never cleared, so reattaching to another
    // activity fails here.
    f_2.d(wrappedContext == null || g_2.e(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

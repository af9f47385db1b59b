package com.nordalia.me.follow;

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

import s3.a_2;

public abstract class Hilt_FollowFragment<VB extends b_2> extends BaseNoneFragment<VB> implements F3.d_2 {
  private ContextWrapper componentContext;
  /**
   * Taken from the first context; when true, getContext still returns the wrapper after detach.
   */
  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  /**
   * Volatile so the double-checked creation in componentManager() publishes safely.
   */
  private volatile x3.g_2 componentManager;
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created once from the first context; every later call keeps that wrapper.
      componentContext = x3.g_2.c(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public x3.g_2 createComponentManager() {
    return new x3.g_2(this);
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
    // Also builds the wrapper when getContext runs before onAttach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so an injection that throws is not retried.
      injected = true;
      ((FollowFragmentComponent) generatedComponent()).injectFollowFragment((FollowFragment) i_2.a(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads call inject; the flag keeps the second from injecting again.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the context x3.g_2.d builds from the base inflater and this fragment.
    return baseInflater.cloneInContext(x3.g_2.d(baseInflater, this));
  }

  @Override
  public final x3.g_2 componentManager() {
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
    // Passes on first attach, when no wrapper exists, or when x3.g_2.e of the wrapper is this same
    // activity.
    F3.f_2.d(contextWrapper == null || x3.g_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

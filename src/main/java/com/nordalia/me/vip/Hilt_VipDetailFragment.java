package com.nordalia.me.vip;

import F3.d_2;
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

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import s3.a_2;

import x3.g_2;

public abstract class Hilt_VipDetailFragment<VB extends b_2> extends BaseNoneFragment<VB> implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper is built once; later calls keep the first one even if the fragment's base context
   * changes.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.c(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, null is returned unless disableGetContextFix is set. With the flag set, a
    // wrapper from an earlier attach is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final g_2 componentManager() {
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
    // Fails when a wrapper already exists for a different activity, because the cached wrapper
    // would still point at the old one.
    F3.f_2.d(wrappedContext == null || g_2.e(wrappedContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // If both onAttach overloads run for one attach, the null check here and the injected flag
    // make the second call do nothing.
    initializeComponentContext();
    inject();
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater returned by super unchanged.
    return inflater.cloneInContext(g_2.d(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows about are built by Hilt; others use the wrapped default factory.
    return HiltViewModelFactory.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Injection happens at most once, however many times the fragment attaches.
      injected = true;
      ((VipDetailFragmentComponent) generatedComponent()).injectVipDetailFragment((VipDetailFragment) i_2.a(this));
    }
  }
}

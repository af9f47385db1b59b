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

public abstract class Hilt_VipInfoFragment<VB extends b_2> extends BaseNoneFragment<VB> implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Built once; a later attach keeps the first wrapper even if the fragment's base context
   * differs.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.c(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless disableGetContextFix is set. In that case an earlier
    // wrapper can still be returned after detach.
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
    // Rejects reattaching to a different activity than the one the cached wrapper was built for.
    F3.f_2.d(wrappedContext == null || g_2.e(wrappedContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // When both onAttach overloads run for one attach, the null check here and the injected flag
    // turn the repeat into a no-op.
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
    // Cloning leaves the inflater returned by super unchanged.
    return inflater.cloneInContext(g_2.d(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the view models it knows about; the rest fall back to the wrapped default
    // factory.
    return HiltViewModelFactory.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Injection runs only once per fragment instance.
      injected = true;
      ((VipInfoFragmentComponent) generatedComponent()).injectVipInfoFragment((VipInfoFragment) i_2.a(this));
    }
  }
}

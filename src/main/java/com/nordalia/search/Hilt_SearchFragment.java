package com.nordalia.search;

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

import s3.a_2;

import x3.g_2;

/**
 * Base for SearchFragment. On attach it builds the component context once and injects once.
 */
public abstract class Hilt_SearchFragment<VB extends b_2>
    extends BaseNoneFragment<VB> implements d_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A first attach passes. A later attach passes only with the same activity, so a retained
    // fragment moved to another activity fails here.
    f_2.d(contextWrapper == null || g_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Runs once. Later attaches keep the first context and flag.
    if (componentContext == null) {
      componentContext = g_2.c(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super has no context and this returns null, unless disableGetContextFix was
    // set on an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated by a clone whose context comes from g_2.d, not the context super
    // supplied.
    return layoutInflater.cloneInContext(g_2.d(layoutInflater, this));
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

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call this, and the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((SearchFragmentComponent) generatedComponent()).inject((SearchFragment) i_2.a(this));
    }
  }
}

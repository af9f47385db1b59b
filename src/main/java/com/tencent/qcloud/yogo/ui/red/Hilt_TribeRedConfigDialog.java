package com.tencent.qcloud.yogo.ui.red;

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

import com.nordalia.common.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import s3.a_2;

import x3.g_2;

public abstract class Hilt_TribeRedConfigDialog<VB extends b_2> extends BaseDialogFragment<VB> implements d_2 {
  /**
   * Built on first use by componentManager() under double-checked locking; volatile lets other
   * threads see the finished reference.
   */
  private volatile g_2 componentManager;

  private ContextWrapper componentContext;

  /**
   * Captured together with componentContext; while false, getContext() returns null whenever the
   * base fragment has no context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call wraps; later calls keep that wrapper.
    if (componentContext == null) {
      componentContext = g_2.c(super.getContext(), /* fragment = */ this);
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
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so both onAttach overloads together inject at most once.
      injected = true;
      ((TribeRedConfigDialog_GeneratedInjector) generatedComponent()).injectTribeRedConfigDialog(i_2.a(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.d(inflater, /* fragment = */ this));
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

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext(), so non-null means an earlier attach already stored
    // a wrapper.
    ContextWrapper wrappedActivity = componentContext;
    // Holds on the first attach, or when g_2.e of the stored wrapper is this same activity.
    f_2.d(wrappedActivity == null || g_2.e(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

/*
 * Base fragment that connects VipInfoFragment to Hilt. Each onAttach overload sets up a
 * component-backed context wrapper and then calls inject, which runs the
 * VipInfoFragment_GeneratedInjector from the lazily built FragmentComponentManager once per
 * instance. getContext returns that wrapper, onGetLayoutInflater clones the inflater with a Hilt
 * wrapper, and view models come from Hilt's fragment factory. Because the wrapper is kept after
 * the first attach, reattaching to another activity trips the precondition check.
 */
package com.nordalia.me.vip;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_VipInfoFragment<VB extends ViewBinding> extends BaseNoneFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call creates the wrapper and reads the flag; afterwards both keep the values
    // from the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is false, so a missing framework context gives null. After
    // attach, the fix makes a detached fragment return null, while a disabled fix returns the kept
    // wrapper regardless.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field creates exactly one FragmentComponentManager
    // even if the first calls race.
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
    // A null wrapper means first attach; otherwise the wrapper must resolve to this same activity,
    // or the check throws.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Inflation through this inflater uses a Hilt wrapper bound to this fragment instead of the
    // plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set ahead of the injector call, so later attaches skip injection, including
      // after one that threw.
      injected = true;
      ((VipInfoFragment_GeneratedInjector) generatedComponent()).injectVipInfoFragment((VipInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

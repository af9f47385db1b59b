/*
 * Supplies dependency injection for FollowFragment, built on BaseNoneFragment. Attaching first
 * wraps the host context via FragmentComponentManager.createContextWrapper, then calls inject.
 * inject gets the component from a FragmentComponentManager made on first use and hands the
 * fragment to FollowFragment_GeneratedInjector. getContext returns that wrapper instead of the
 * base context, and onGetLayoutInflater clones the inflater into a similar wrapper. The Activity
 * overload of onAttach refuses a reattach to another activity, and ViewModels come from a factory
 * wrapped by DefaultViewModelFactories.
 */
package com.nordalia.me.follow;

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

public abstract class Hilt_FollowFragment<VB extends ViewBinding> extends BaseNoneFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created once and then reused. getContext returns it, and onAttach(Activity) compares its
   * activity with the one being attached.
   */
  private ContextWrapper componentContext;
  /**
   * When true, getContext returns the wrapper even once the base context is gone, instead of null.
   */
  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private boolean injected = false;

  private void initializeComponentContext() {
    // The null check makes this a one-time setup, so repeated attaches keep the wrapper and flag
    // from the first one.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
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
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flipped before the injector runs, so the second onAttach path or a nested call returns
      // without injecting twice.
      injected = true;
      ((FollowFragment_GeneratedInjector) generatedComponent()).injectFollowFragment((FollowFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject, so it already exists while dependencies are injected.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the context dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper builds from the base inflater and this fragment.
    return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked lazy creation of the component manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Re-checked under the lock so that two threads which both saw null do not each build a
          // manager.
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
    // Captured before initializeComponentContext so that the check compares against a wrapper from
    // an earlier attach, not one built in this call.
    ContextWrapper contextWrapper = componentContext;
    // Passes on first attach, when no wrapper exists, or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity of the wrapper is this same
    // activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // This overload and onAttach(Context) can both run for one attach. The null check in
    // initializeComponentContext and the injected flag keep the repeat harmless.
    inject();
  }
}

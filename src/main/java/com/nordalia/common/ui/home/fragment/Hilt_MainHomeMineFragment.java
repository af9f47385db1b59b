/*
 * Adds Hilt field injection to a view-binding fragment. On attach it wraps the host context in a
 * component context, builds a FragmentComponentManager on first use, and injects the concrete
 * MainHomeMineFragment once through its injector interface. getContext and onGetLayoutInflater
 * hand out the wrapped context, so inflated views and lookups resolve against the fragment's
 * component. View models are created through Hilt's fragment factory. The component context, the
 * manager and the injected flag live for the whole life of the fragment instance.
 */
package com.nordalia.common.ui.home.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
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

import com.nordalia.common.base.BaseViewModel;
import com.nordalia.common.base.fragment.BaseVBFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MainHomeMineFragment<STATE, EVENT, VM extends BaseViewModel<STATE, EVENT>, VB extends ViewBinding> extends BaseVBFragment<STATE, EVENT,VM,VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean valid;
    // A re-attach passes only if no component context exists yet or the existing one wraps this
    // same activity; a different activity fails the check below, because the kept wrapper and the
    // injected fields belong to the first host.
    if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
      valid = true;
    } else {
      valid = false;
    }
    Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once and then kept. The flag read next comes from the same base context and decides
      // whether getContext may still return the wrapper after detach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater so that it inflates with the Hilt component context.
    return delegate.cloneInContext(FragmentComponentManager.createContextWrapper(delegate, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field makes concurrent first calls create exactly one
    // manager and lets later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Both onAttach overloads call inject, so this flag keeps the injector from running twice. It
    // is set before injecting, so a re-entrant call does nothing.
    if (!injected) {
      injected = true;
      ((MainHomeMineFragment_GeneratedInjector)generatedComponent()).injectMainHomeMineFragment(UnsafeCasts.<MainHomeMineFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext is null and null is returned. When the fix
    // is disabled, the method falls through and returns the kept wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt's view models are created by Hilt, with the superclass
    // factory passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

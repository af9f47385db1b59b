/*
 * Hooks VisitorFragment into Hilt's FragmentComponent. On attach it wraps the host context once
 * and injects the fragment's members once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a similar wrapper. The component manager is created
 * lazily with double-checked locking, and view models go through Hilt's fragment factory.
 */
package com.nordalia.me.visitor;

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

import com.nordalia.common.base.fragment.BaseNoneFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_VisitorFragment<VB extends ViewBinding> extends BaseNoneFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and never replaced; the Activity overload of onAttach checks later
   * attaches against it.
   */
  private ContextWrapper componentContext;
  /**
   * Captured together with componentContext; stays false until the first attach.
   */
  private boolean disableGetContextFix;
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; a later call with a new base context keeps the old
    // one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Public and overridable; componentManager() calls it at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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
    // Builds the wrapper on demand when getContext is called before onAttach has built it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models in the key set come from the component; other classes fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first, so the two onAttach overloads together inject only once.
      injected = true;
      ((VisitorFragment_GeneratedInjector) generatedComponent()).injectVisitorFragment((VisitorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // With an activity host, super.onAttach(context) has already run onAttach(Activity), which
    // built the wrapper and injected; these calls then do nothing because of the null check and
    // the injected flag.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views use the context FragmentComponentManager.createContextWrapper derives from the base inflater and this fragment.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation of the component manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is called only here, so an override runs at most once.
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
    // A fragment re-attached to a different activity fails this check and throws, because the
    // wrapper from the first attach stays in place.
    ContextWrapper contextWrapper = componentContext;
    // Passes on first attach, when there is no wrapper, or when FragmentComponentManager.findActivity of the existing wrapper is
    // this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

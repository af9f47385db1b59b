/*
 * Injects ShopFragment's fields and ties the contexts it hands out to its fragment component.
 * Either onAttach overload first wraps the host context, then injects once through a
 * FragmentComponentManager created lazily under a lock. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapped context so that inflated views can reach
 * the component. The default ViewModel factory is wrapped so that Hilt view models come from the
 * component.
 */
package com.nordalia.me.shop;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ShopFragment<VB extends ViewBinding> extends BaseNoneFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once, on first attach or getContext call, then reused. Its activity is compared on later
   * attaches.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper even after the fragment has detached.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The null check makes this a one-time setup; later calls keep the first wrapper and flag.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: no lock once the manager exists, and the repeated check inside the lock
    // prevents two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment (no superclass context) returns null like a plain
    // fragment, instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models are built from the component; other classes go to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so the two onAttach overloads, which both call inject, inject only
      // once.
      injected = true;
      ((ShopFragment_GeneratedInjector) generatedComponent()).injectShopFragment((ShopFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The wrapper is prepared before injection so that the component sees the host context.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context wrapped for this fragment, so they can be
    // injected from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A non-null wrapper means an earlier attach; it must lead to the same activity, so a retained
    // fragment re-attached to a new activity fails here instead of keeping a stale component.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}

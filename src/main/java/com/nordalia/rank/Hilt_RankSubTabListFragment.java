/*
 * Connects the rank sub-tab list fragment to Hilt. On attach it wraps the host context in a
 * component context tied to this fragment, then injects the RankSubTabListFragment instance
 * through the fragment component. Both getContext() and the layout inflater hand out such wrappers
 * instead of the raw host context. The component manager is built lazily and shared by
 * generatedComponent() and inject(). Attaching again to a different activity fails a state check,
 * so one instance must not move between hosts.
 */
package com.nordalia.rank;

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

public abstract class Hilt_RankSubTabListFragment<VB extends ViewBinding>
    extends BaseNoneFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and then kept. getContext() returns it for as long as it is allowed
   * to.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is built and never refreshed. It decides what
   * getContext() returns once the host context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is prepared before inject(). Both run on every attach, but each does work only
    // the first time.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A non-null wrapper means an earlier attach happened. The check passes only if the activity
    // found under that wrapper is the one now attaching. Otherwise Preconditions.checkState throws
    // an IllegalStateException carrying the message shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null check makes repeated calls keep the first wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null.
    // With the flag true it returns the wrapper kept from attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // If the host context exists but no attach has built the wrapper yet, it is built here.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated by a clone whose context comes from FragmentComponentManager.createContextWrapper, not the context super
    // supplied.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking as in the activity: the volatile read avoids locking after creation,
    // and the inner check prevents duplicate managers.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory, so ViewModels Hilt does not handle still resolve.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a failed injection is not retried.
      injected = true;
      ((RankSubTabListFragment_GeneratedInjector) generatedComponent()).injectRankSubTabListFragment((RankSubTabListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

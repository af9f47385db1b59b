/*
 * Injects UserInfoFragment from a Hilt fragment component at attach time and supplies a context
 * wrapper tied to that component. Both onAttach overloads create the wrapper once from the host
 * context and then call inject(), which runs UserInfoFragment_GeneratedInjector at most once.
 * getContext() and onGetLayoutInflater serve the wrapped context. generatedComponent() uses a
 * component manager built lazily under a lock.
 */
package com.nordalia.me.user;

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

/**
 * Base class that injects UserInfoFragment through its Hilt component.
 */
public abstract class Hilt_UserInfoFragment<VB extends ViewBinding> extends BaseNoneFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper and the fix flag are set together, once, from the host context; the flag stays
    // false until then.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // As the flag becomes true only after a wrapper exists, a missing host context returns null
    // when the flag is false and the earlier wrapper when it is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check inside the lock so that only one thread runs createComponentManager().
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager that holds the component for this Fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The wrapper is not replaced on a new attach, so the new activity must match the one the
    // existing wrapper resolves to, or the state check fails.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Marked before injecting, so repeated attaches or both overloads running inject only once.
    if (!injected) {
      injected = true;
      ((UserInfoFragment_GeneratedInjector) generatedComponent()).injectUserInfoFragment((UserInfoFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a cloned inflater whose context wraps the original for
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

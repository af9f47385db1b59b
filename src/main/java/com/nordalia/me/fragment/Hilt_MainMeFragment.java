/*
 * Hilt injection base for the fragment: on attach it wraps the host context so Hilt can find the
 * fragment's component, then injects the MainMeFragment subclass once. The component manager is
 * built lazily under a lock and backs generatedComponent(), which inject() casts to the injector
 * interface. getContext() and onGetLayoutInflater() hand out the wrapped context, so anything
 * resolved through either reaches the same component. Unless the library flag turns the check off,
 * getContext() stays null until attach.
 */
package com.nordalia.me.fragment;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MainMeFragment<
    STATE,
    EVENT,
    VM extends BaseViewModel<STATE, EVENT>,
    VB extends ViewBinding> extends BaseVBFragment<STATE, EVENT, VM, VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Runs at most once per instance, because later calls keep the first wrapper; this is why
   * onAttach(Activity) checks that a repeat attach uses the same activity.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
       disableGetContextFix =  FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Stays false until the first wrapper is built, so an unattached fragment's getContext() returns
   * null.
   */
  private boolean disableGetContextFix;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
     // We intentionally do not provide the context if the fragment has not yet been attached.
    if (super.getContext() == null
         && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check stops two threads from each building a manager.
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
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when an earlier attach wrapped a different activity; a first attach passes because the
    // wrapper is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads can run during one attach, so this flag keeps the fields from being
    // injected twice.
    if (!injected) {
      injected = true;
      (( MainMeFragment_GeneratedInjector) generatedComponent()).injectMainMeFragment((MainMeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;
}

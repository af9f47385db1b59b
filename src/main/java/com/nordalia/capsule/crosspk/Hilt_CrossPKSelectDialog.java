/*
 * Wires Hilt injection into a BaseDialogFragment whose concrete type is CrossPKSelectDialog. A
 * FragmentComponentManager made on first use yields the component, which inject casts to
 * CrossPKSelectDialog_GeneratedInjector to fill the dialog's fields. Attaching builds a
 * ContextWrapper tied to that component. The wrapper is returned by getContext, and the inflater
 * is cloned onto one so that inflated views see the component. onAttach must precede injection,
 * and an instance is injected no more than once.
 */
package com.nordalia.capsule.crosspk;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CrossPKSelectDialog<VB extends androidx.viewbinding.ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Once set, the volatile field is returned without locking; the second check inside the lock
    // stops two threads that both saw null from each creating a manager.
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
    // No host context means null unless the flag is true, which lets the wrapper cached from
    // attach survive detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, both from the current host
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // inject is reached from both overloads of onAttach, and its flag keeps this to one injection.
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A later attach has to point to the Activity already held by the wrapper; a different
    // Activity makes the check throw.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper bound to this fragment, so views inflated with it carry
    // that binding.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Marking injected before the component call makes any nested call a no-op.
      injected = true;
      ((CrossPKSelectDialog_GeneratedInjector) generatedComponent()).injectCrossPKSelectDialog((CrossPKSelectDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created through Hilt by this wrapped factory; all other view models go
    // to the inherited one.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base class for UserInfoDialog that plugs the dialog fragment into Hilt. On attach it wraps the
 * host context in a component context and injects the dialog once. It then serves that wrapped
 * context from getContext(), from layout inflaters and from the view-model factory. The component
 * manager is created lazily and shared across threads, and injection casts this object to
 * UserInfoDialog, so only that subclass should extend it.
 */
package com.nordalia.capsule.userDialog;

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

import com.nordalia.common.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_UserInfoDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * The field is volatile so that the double-checked creation in componentManager() publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag stops a second injection when both onAttach overloads run during the same attach.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper and the fix flag are set together only once, so later calls keep the first host
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before attach, the base context is null, so this returns null rather than a wrapper. If the
    // fix flag is set, it falls through and wraps whatever the base returns.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's normal factory is wrapped, so Hilt view models get their dependencies and
    // other view models still use the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UserInfoDialog_GeneratedInjector) generatedComponent()).injectUserInfoDialog(UnsafeCasts.<UserInfoDialog>unsafeCast(this));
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
    // The inflater is cloned over a component-wrapped context, so views inflated by this dialog
    // can reach the fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null. The second check inside it keeps
    // racing threads from creating two managers.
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
    // A second attach is accepted only for the same activity that the existing component context
    // already wraps. Attaching to a different activity throws.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}

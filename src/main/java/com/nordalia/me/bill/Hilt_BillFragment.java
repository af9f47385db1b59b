/*
 * Base fragment that wires Hilt injection into BillFragment. Both onAttach overloads create a
 * context wrapper tied to this fragment and then inject once. getContext returns that wrapper
 * rather than the raw host context, and onGetLayoutInflater clones the inflater into a wrapper, so
 * views inflated here also resolve through the fragment's component. The component manager is
 * built lazily with double-checked locking, and view models come from Hilt's fragment factory.
 */
package com.nordalia.me.bill;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BillFragment<VB extends ViewBinding> extends BaseNoneFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context; it is created on first attach and reused afterwards.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is made. When true, getContext keeps returning the
   * wrapper even after the fragment has lost its host context.
   */
  private boolean disableGetContextFix;

  public Hilt_BillFragment() {
    super();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so later attaches keep the original.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment, whose super context is null, reports null instead
    // of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second check inside the lock stops two threads from each creating a manager; the
    // volatile field makes the first read safe to skip locking.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the fragment's component; any others use the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Re-attaching is allowed only to the same activity the existing wrapper came from; any other
    // activity fails the check and throws.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before injecting, since inject() reaches the component through
    // generatedComponent().
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set first, so the two onAttach overloads together inject only once.
      injected = true;
      ((BillFragment_GeneratedInjector) this.generatedComponent()).injectBillFragment((BillFragment) UnsafeCasts.<BillFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper, so views inflated for this fragment can reach
    // its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}

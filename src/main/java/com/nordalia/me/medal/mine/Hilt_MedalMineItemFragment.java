/*
 * Gives a BaseNoneFragment subclass Hilt injection as a MedalMineItemFragment. On attach, the host
 * context is wrapped once into componentContext, and then inject() runs a single time using the
 * lazily created FragmentComponentManager. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts so that code using them can reach the fragment's component. ViewModels come from
 * DefaultViewModelFactories wrapping the inherited factory.
 */
package com.nordalia.me.medal.mine;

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

public abstract class Hilt_MedalMineItemFragment<VB extends ViewBinding> extends BaseNoneFragment<VB>
        implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * When true, getContext() keeps returning the wrapper even while the base context is null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built only on the first attach; later attaches reuse it, and
    // onAttach(Activity) checks that they come from the same activity.
    if (componentContext == null) {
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
  public Context getContext() {
    // For example, after detach super.getContext() is null, so this returns null unless the fix
    // flag was disabled, in which case the old wrapper is returned.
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

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Locked re-check so that only one FragmentComponentManager is ever assigned.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity, so both
      // overrides reach this point; the flag turns the second call into a no-op.
      injected = true;
      ((MedalMineItemFragment_GeneratedInjector) generatedComponent()).injectMedalMineItemFragment(UnsafeCasts.<MedalMineItemFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before injection so the component sees a ready context.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException if an earlier attach wrapped a different activity, for example
    // when a retained fragment is reattached to a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component wrapper so that views inflated from it can get at
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

/*
 * Adds dependency injection to MainMomentFragment on top of BaseVBFragment. Either onAttach
 * overload wraps the host context once into componentContext and then calls inject. inject reaches
 * the fragment's component through the lazily built componentManager and passes the fragment to
 * MainMomentFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out context
 * wrappers from FragmentComponentManager instead of the bare host context. None of
 * componentContext, disableGetContextFix or injected is reset anywhere here, so the first attach
 * fixes which activity later attaches must match.
 */
package com.nordalia.moment;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for MainMomentFragment; both onAttach overloads lead to a single inject().
 */
public abstract class Hilt_MainMomentFragment<STATE, EVENT, VM extends BaseViewModel<STATE,EVENT>, VB extends ViewBinding>
    extends BaseVBFragment<STATE, EVENT, VM, VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Built by initializeComponentContext from the host context; after the first build it is never
   * replaced.
   */
  private ContextWrapper componentContext;

  /**
   * Read at the same moment componentContext is built; while it is false, getContext returns null
   * whenever the plain fragment context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager sees a manager stored by another
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the injector runs once even though both onAttach overloads, or a repeated attach, call
   * inject.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call does any work, so the wrapper always reflects the first host context;
    // the Activity overload of onAttach compares new activities against it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * componentManager calls this under its lock, and only while no manager is stored yet.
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
    // Example: before attach, super.getContext() is null and the flag still holds its default
    // false, so null is returned rather than building a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's fragment factory, so view models requested without
    // an explicit factory can be built from Hilt's view model map.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a call re-entering inject during injection
      // returns at once.
      injected = true;
      ((MainMomentFragment_GeneratedInjector) generatedComponent()).injectMainMomentFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first, because initializeComponentContext reads super.getContext(),
    // which is set by the attach.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a component-aware wrapper, so views inflated for this fragment can
    // reach its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left by an earlier attach must lead back to this same activity; otherwise
    // checkState throws, since the stored wrapper and injected fields belong to the first host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

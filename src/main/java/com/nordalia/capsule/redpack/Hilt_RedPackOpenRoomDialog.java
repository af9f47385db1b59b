/*
 * Connects RedPackOpenRoomDialog to Hilt injection on top of BaseDialogFragment. On attach it
 * first wraps the host context through FragmentComponentManager, then injects once through the
 * component that componentManager() creates lazily. That wrapper is what getContext() returns and
 * what the layout inflater is cloned onto. ViewModels default to the factory from
 * DefaultViewModelFactories, and the wrapper, the injected flag and the manager are each built
 * once and kept.
 */
package com.nordalia.capsule.redpack;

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

public abstract class Hilt_RedPackOpenRoomDialog<VB extends ViewBinding> extends BaseDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built; it decides whether getContext()
   * still returns the wrapper after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread skipping the lock in componentManager() sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * Creates the manager of this dialog's component; may be overridden.
   * Called lazily on the first use of {@link #componentManager()}.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Does nothing once the wrapper exists, so a later host context is never rewrapped;
   * onAttach(Activity) checks that the host activity has not changed.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: if two threads both see null here, they enter the lock in turn, and
    // the second finds the manager already set and returns it.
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
  public Context getContext() {
    // With no host context, this returns null unless FragmentGetContextFix.isFragmentGetContextFixDisabled set disableGetContextFix for the first
    // context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injection runs, so if the injection throws it is not attempted again.
      injected = true;
      RedPackOpenRoomDialog_GeneratedInjector component = ((RedPackOpenRoomDialog_GeneratedInjector) generatedComponent());
      RedPackOpenRoomDialog fragment = ((RedPackOpenRoomDialog) UnsafeCasts.unsafeCast(this));
      component.injectRedPackOpenRoomDialog(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() returns the host when the wrapper is
    // built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails with the message below if a wrapper from an earlier attach belongs to a different
    // activity than the one now attaching.
    Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the context from dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper, not the inflater's own.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

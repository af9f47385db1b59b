package com.nordalia.capsule.redpack;

import F3.d_2;
import F3.f_2;
import F3.i_2;

import H0.b_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.BaseDialogFragment;

import s3.a_2;

/**
 * Base that RedPackOpenRoomDialog extends. It owns the dialog's component and runs member
 * injection when the dialog is attached.
 */
public abstract class Hilt_RedPackOpenRoomDialog<VB extends b_2> extends BaseDialogFragment<VB>
    implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile x3.g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Creates the manager of this dialog's component; may be overridden.
   * Called lazily on the first use of {@link #componentManager()}.
   */
  public x3.g_2 createComponentManager() {
    return new x3.g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first call does anything. Later attaches keep the first context and the first
   * disableGetContextFix value.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = x3.g_2.c(
          super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final x3.g_2 componentManager() {
    // Double-checked locking. The volatile field lets other threads see the built manager, and the
    // lock keeps createComponentManager to one call.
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
    // With no host context, this returns null unless a_2.a set disableGetContextFix for the first
    // context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads can run for one attach, so this flag keeps injection to once per
    // instance.
    if (!injected) {
      injected = true;
      RedPackOpenRoomDialogComponent component = ((RedPackOpenRoomDialogComponent) generatedComponent());
      RedPackOpenRoomDialog fragment = ((RedPackOpenRoomDialog) i_2.a(this));
      component.injectRedPackOpenRoomDialog(fragment);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super runs first so that super.getContext() is set before initializeComponentContext reads
    // it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This is read before initializing, so a later attach is checked against the context stored by
    // the first one.
    ContextWrapper wrappedActivity = componentContext;
    f_2.d(wrappedActivity == null || x3.g_2.e(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the context from x3.g_2.d, not the inflater's own.
    return inflater.cloneInContext(x3.g_2.d(inflater, this));
  }
}

package com.nordalia.webview;

import F3.d_2;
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

import x3.g_2;

/**
 * Base for WebDialog. It wraps the host context with the component and injects fields on attach.
 */
public abstract class Hilt_WebDialog<VB extends b_2> extends BaseDialogFragment<VB> implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs only once per instance. The fix flag is read from the same host context that gets
   * wrapped.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.c(super.getContext(), this);
      disableGetContextFix = s3.a_2.a(super.getContext());
    }
  }

  /**
   * @return The component manager used to inject this Fragment.
   */
  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, unless disableGetContextFix was set.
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
    // The flag turns repeat calls into no-ops. Both onAttach overloads may reach this point.
    if (!injected) {
      injected = true;
      ((WebDialogComponent) generatedComponent()).inject(((WebDialog) i_2.a(this)));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The context is wrapped before injection so that generatedComponent has a host to work from.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a context from g_2.d, so inflated views use that context.
    return inflater.cloneInContext(g_2.d(inflater, this));
  }

  @Override
  public final g_2 componentManager() {
    // Double-checked locking. The volatile field makes the created manager visible to other
    // threads.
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
    ContextWrapper wrappedContext = componentContext;
    // Fails when the dialog is reattached to an activity other than the one wrapped earlier.
    F3.f_2.d(wrappedContext == null || g_2.e(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

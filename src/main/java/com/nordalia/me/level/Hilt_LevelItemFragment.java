package com.nordalia.me.level;

import F3.f_2;
import F3.i_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.nordalia.common.base.fragment.BaseNoneFragment;

import H0.b_2;

import s3.a_2;

import x3.g_2;

/**
 * Base for LevelItemFragment, with the same context wrapping, lazy component manager and one-time
 * injection as the other fragment base.
 */
public abstract class Hilt_LevelItemFragment<VB extends b_2> extends BaseNoneFragment<VB> implements F3.d_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Only the first call builds componentContext and sets disableGetContextFix. Later calls keep
   * both values.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.c(
          super.getContext(), this);
       disableGetContextFix =  a_2.a(super.getContext());
    }
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean disableGetContextFix;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Until attach, disableGetContextFix is false, so this returns null rather than wrapping a null
   * context.
   */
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
    return inflater.cloneInContext(g_2.d(inflater, this));
  }

  @Override
  public final g_2 componentManager() {
    // The volatile field plus the lock ensure createComponentManager runs at most once across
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
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails if the fragment is attached again to a different activity than the first one.
    f_2.d(wrappedActivity == null || g_2.e(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return  dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overloads reach this. Because the flag is set first, a throwing injection is not
   * repeated.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      (( LevelItemFragmentInjector) generatedComponent()).injectFragment((LevelItemFragment) i_2.a(this));
    }
  }

  private boolean injected = false;
}

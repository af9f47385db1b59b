package com.nordalia.capsule.profile;

import F3.d_2;
import F3.f_2;
import F3.i_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import s3.a_2;

public abstract class Hilt_CapsuleProfileFragment extends Fragment implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile x3.g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // Runs only once. Later attaches reuse the first wrapper, which onAttach(Activity) compares
    // against the new activity.
    if (componentContext == null) {
      componentContext = x3.g_2.c(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public x3.g_2 createComponentManager() {
    return new x3.g_2(this);
  }

  @Override
  
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  
  public Context getContext() {
    // Once super.getContext() is null, the stored wrapper is returned only if disableGetContextFix
    // was set at init; otherwise this returns null.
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

  public Hilt_CapsuleProfileFragment() {
    super();
  }

  @SuppressWarnings("ContextFirst")
  public Hilt_CapsuleProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void inject() {
    // The flag keeps injection to one call, although both onAttach overloads call inject().
    if (!injected) {
      injected = true;
      ((CapsuleProfileFragmentComponent) generatedComponent()).injectCapsuleProfileFragment(i_2.a(this));
    }
  }

  @CallSuper
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Second call after onAttach(Activity) is a no-op because of the injected flag.
    inject();
  }

  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment use a clone bound to the context from x3.g_2.d, not the
    // inflater super returns.
    return inflater.cloneInContext(x3.g_2.d(inflater, this));
  }

  @Override
  public final x3.g_2 componentManager() {
    // Double-checked locking. The field is volatile so other threads see a fully built manager.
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
    // A repeat attach must come from the same activity. A retained fragment attached to a new
    // activity fails this condition.
    f_2.d(wrappedContext == null || x3.g_2.e(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

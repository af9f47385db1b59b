package com.nordalia.capsule.setting.background;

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

public abstract class Hilt_CapsuleCustomBgFragment<VB extends ViewBinding> extends BaseNoneFragment<VB> implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;

   private boolean disableGetContextFix;

   private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   private boolean injected = false;

   private void initializeComponentContext() {
      // Runs only once. Later attaches reuse the first wrapper, which onAttach(Activity) compares
      // against the new activity.
      if (componentContext == null) {
         componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
   }

   @Override
   
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   
   public Context getContext() {
      // Once super.getContext() is null, the stored wrapper is returned only if
      // disableGetContextFix was set at init; otherwise this returns null.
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
      // The flag keeps injection to one call, although both onAttach overloads call inject().
      if (!injected) {
         injected = true;
         ((CapsuleCustomBgFragment_GeneratedInjector) generatedComponent()).injectCapsuleCustomBgFragment(UnsafeCasts.unsafeCast(this));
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
      // Views inflated by this fragment use a clone bound to the context from dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper, not the
      // inflater super returns.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
      Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      // inject() comes after the wrapper exists, matching the order in onAttach(Context).
      inject();
   }
}

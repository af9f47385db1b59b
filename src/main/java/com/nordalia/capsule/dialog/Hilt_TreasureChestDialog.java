/*
 * Gives TreasureChestDialog Hilt injection on top of BaseDialogFragment. Attaching builds a
 * component-aware wrapper around the host context and injects fields a single time through a
 * fragment component that the manager creates on first use. That wrapper is what getContext and
 * the layout inflater hand out, and the view model factory is swapped for Hilt's, so views and
 * view models can reach the component.
 */
package com.nordalia.capsule.dialog;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TreasureChestDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile because componentManager checks it without the lock and must see a
     * completely constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body once, although both onAttach variants call it.
     */
    private boolean injected = false;
    /**
     * Set only while null, so after the first attach the wrapper is never rebuilt and keeps
     * pointing at the original host.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* component= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the one now attaching, or the state check throws.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initializeComponentContext();
        inject();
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
        // Get the component manager lazily, when it is used for the first time.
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
        // Return null while not attached, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves view models found in its key set and defers everything else to the
        // base factory passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Hands this to the injector hook typed as TreasureChestDialog, so only that concrete class
     * can be injected here.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((TreasureChestDialog_GeneratedInjector) generatedComponent())
                    .injectTreasureChestDialog((TreasureChestDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }



    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component wrapper so views inflated by this dialog can reach
        // its component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* component= */ this));
    }

}

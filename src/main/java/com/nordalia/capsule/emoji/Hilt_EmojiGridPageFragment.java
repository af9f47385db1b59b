/*
 * Base fragment that injects EmojiGridPageFragment on attach and routes its context and inflation
 * through wrappers tied to this fragment. Both onAttach overloads build the wrapped context once
 * and then call inject(), which runs the injector at most once per instance. getContext() returns
 * the wrapper rather than the host context, and layout inflaters are cloned over a fresh wrapper.
 * The FragmentComponentManager is created lazily with double-checked locking.
 */
package com.nordalia.capsule.emoji;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.nordalia.common.base.fragment.BaseNoneFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmojiGridPageFragment<VB extends ViewBinding> extends BaseNoneFragment<VB> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Wraps the host context. It is built on the first attach or getContext() call and is never
     * reset afterwards.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is first built. When true, getContext() keeps
     * returning the old wrapper after detach.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    private void initializeComponentContext() {
        // Guarded because both onAttach overloads and getContext() call this, and the wrapper and
        // flag must be captured only once.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a second attach the existing wrapper must belong to the same activity, or checkState
        // throws IllegalStateException rather than keep a wrapper around a stale activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself plus this fragment, so inflated views
        // get the fragment-aware context instead of the plain host one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null. With the flag false this returns null; with it
        // true, the old componentContext is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand if getContext() is called before onAttach has done so.
        initializeComponentContext();
        return this.componentContext;
    }

    public void inject() {
        // The flag is raised before injecting, so later onAttach calls, or re-entry during
        // injection, do nothing.
        if (!this.injected) {
            this.injected = true;
            ((EmojiGridPageFragment_GeneratedInjector) generatedComponent()).injectEmojiGridPageFragment((EmojiGridPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so component-provided view models are built first, with the
        // superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload but without the reattach check. When both overloads
        // run, the second inject() is a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null check skips the lock once the manager exists, and the inner one under
        // componentManagerLock prevents a second manager from racing in.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory method; componentManager() invokes it a single time.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

/*
 * Connects the SignInResultDialog fragment to Hilt. Either onAttach overload builds one
 * ContextWrapper around the host context and then calls inject(), which casts the fragment
 * component from componentManager() to the dialog's injector and fills its fields once.
 * getContext() hands out that wrapper instead of the raw context, and onGetLayoutInflater clones
 * the inflater onto a wrapper, so lookups through the fragment's context or inflated views reach
 * its component. componentManager() builds the FragmentComponentManager lazily under a lock, and
 * the ViewModel factory is wrapped to serve Hilt view models from the same component.
 */
package com.nordalia.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class Hilt_SignInResultDialog<VB extends androidx.viewbinding.ViewBinding>
        extends com.nordalia.common.base.BaseDialogFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Generated Component
    private ContextWrapper componentContext;

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    // Generated Component Lock
    private final Object componentManagerLock = new Object();

    // Generated Component Injected Flag
    private boolean injected = false;

    /**
     * Read from the Hilt flag when the wrapper is first built; when true, getContext keeps
     * returning the stored wrapper after super.getContext() turns null.
     */
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null, and unless the fix is disabled this returns
        // null rather than the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Built once; later attaches reuse this wrapper, which is why onAttach(Activity) checks
        // that it belongs to the same activity.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If the fragment is re-attached to a different activity while still holding the old
        // wrapper, checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        // When both onAttach overloads run for one attach, the injected flag keeps the fields from
        // being injected twice.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here use a clone bound to the context that dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper returns for this
        // fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Setting the flag first turns any later onAttach call into a no-op for injection.
        if (!injected) {
            injected = true;
            ((SignInResultDialog_GeneratedInjector) generatedComponent())
                    .injectSignInResultDialog((com.nordalia.home.dialog.SignInResultDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * componentManager() calls this only once per instance, under the lock.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field allows a lock-free read once set, and the
        // inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hilt view models come from the fragment component, and other classes fall back to the
     * superclass factory.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

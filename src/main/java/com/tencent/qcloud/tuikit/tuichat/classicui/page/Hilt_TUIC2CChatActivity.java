// Hilt's generated base class of TUIC2CChatActivity (an entry point of the app's Hilt graph): injects the
// page and gives its view models Hilt's factory.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The concrete subclass must be TUIC2CChatActivity, because inject() casts this object to that
 * type before calling the injector.
 */
public abstract class Hilt_TUIC2CChatActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager(); volatile so the double-checked lock there publishes a
     * fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager, so it can stay
     * null, and onDestroy checks for that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so members are injected at most once per instance.
     */
    private boolean injected = false;

    /**
     * Injection runs as a context-available callback, which ComponentActivity dispatches during
     * its onCreate, so injected fields are set by the time a subclass's super.onCreate returns.
     */
    public Hilt_TUIC2CChatActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Calls super first, which triggers injection, and only then asks the component manager for
     * the saved-state holder; an invalid holder receives this activity's default creation extras.
     */
    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Clears the holder after super.onDestroy; skipped when onCreate never set it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable factory for the manager; componentManager() calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The injected flag is set before the call, and the component from generatedComponent() is
        // cast to the injector interface it must implement.
        if (!injected) {
            injected = true;
            ((TUIC2CChatActivity_GeneratedInjector) generatedComponent()).injectTUIC2CChatActivity(UnsafeCasts.<TUIC2CChatActivity>unsafeCast(this));
        }
    }

    /**
     * Wraps the superclass factory instead of replacing it, so view models that Hilt does not bind
     * can still come from the default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

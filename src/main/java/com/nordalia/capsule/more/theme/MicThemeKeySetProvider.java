/*
 * Dagger factory that supplies the Boolean registered under the Hilt view-model key set by
 * delegating to MicThemeVM_HiltModules.KeyModule.provide; one shared instance is handed out
 * through a nested holder class.
 */
package com.nordalia.capsule.more.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MicThemeKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive result of provideInstance into the Boolean that Factory
        // requires.
        return provideInstance();
    }

    public static boolean provideInstance() {
        return MicThemeVM_HiltModules.KeyModule.provide();
    }

    public static MicThemeKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initializes this nested class only when create first touches it, so the singleton is
     * built lazily and without locking.
     */
    public static final class InstanceHolder {
        public static final MicThemeKeySetProvider INSTANCE = new MicThemeKeySetProvider();
    }
}

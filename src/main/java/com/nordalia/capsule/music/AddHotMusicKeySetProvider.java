/*
 * Dagger factory returning the Boolean for the Hilt view-model key set, obtained from
 * AddHotMusicVM_HiltModules.KeyModule.provide; a single instance is shared through a nested holder
 * class.
 */
package com.nordalia.capsule.music;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AddHotMusicKeySetProvider implements dagger.internal.Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive value from provideInstance into the Boolean type the Factory
        // interface returns.
        return provideInstance();
    }

    public static boolean provideInstance() {
        return AddHotMusicVM_HiltModules.KeyModule.provide();
    }

    public static AddHotMusicKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Loaded only on the first create call, so the shared instance is created lazily with no
     * explicit synchronization.
     */
    public static final class InstanceHolder {
        public static final AddHotMusicKeySetProvider INSTANCE = new AddHotMusicKeySetProvider();
    }
}

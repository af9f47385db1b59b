/*
 * Keeps AddHotMusicVM's fully qualified name as the lazy class key string for BindsModule's entry,
 * plus a typed field referencing that class.
 */
package com.nordalia.capsule.music;

import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class AddHotMusicVM_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    public static AddHotMusicVM instance;

    public static String lazyClassKeyName = "com.nordalia.capsule.music.AddHotMusicVM";
}

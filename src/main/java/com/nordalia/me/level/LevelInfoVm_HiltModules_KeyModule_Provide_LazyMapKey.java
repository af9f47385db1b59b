/*
 * Holds LevelInfoVm's full class name as a plain string for the key module's lazy class key;
 * renaming the class needs it changed.
 */
package com.nordalia.me.level;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class LevelInfoVm_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.nordalia.me.level.LevelInfoVm";
    @KeepFieldType
    public static LevelInfoVm instance = null;
}

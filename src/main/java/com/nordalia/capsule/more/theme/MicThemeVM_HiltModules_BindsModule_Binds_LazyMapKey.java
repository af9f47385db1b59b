/*
 * Holds MicThemeVM's fully qualified name for the lazy class key of BindsModule's map entry; the
 * typed field keeps that class referenced.
 */
package com.nordalia.capsule.more.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MicThemeVM_HiltModules_BindsModule_Binds_LazyMapKey {
    @dagger.internal.KeepFieldType
    public static MicThemeVM instance;

    public static String lazyClassKeyName = "com.nordalia.capsule.more.theme.MicThemeVM";
}

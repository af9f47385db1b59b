/*
 * Names YtbVideoVM by string for its lazy map key; the typed field, never assigned here, ties that
 * name to the class.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class YtbVideoVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.nordalia.capsule.ytbvideo.YtbVideoVM";

    @dagger.internal.KeepFieldType
    public static YtbVideoVM instance;
}

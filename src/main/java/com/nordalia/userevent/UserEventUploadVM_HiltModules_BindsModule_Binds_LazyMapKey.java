/*
 * Pairs UserEventUploadVM's fully qualified name with a field of that type; the string must match
 * the class's name.
 */
package com.nordalia.userevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class UserEventUploadVM_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    public static UserEventUploadVM instance;
    public static String lazyClassKeyName = "com.nordalia.userevent.UserEventUploadVM";
}

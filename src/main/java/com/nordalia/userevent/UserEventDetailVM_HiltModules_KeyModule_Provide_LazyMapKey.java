/*
 * Pairs UserEventDetailVM's fully qualified name with a field of that type; the string must match
 * the class's name.
 */
package com.nordalia.userevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class UserEventDetailVM_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    public static UserEventDetailVM instance;
    public static String lazyClassKeyName = "com.nordalia.userevent.UserEventDetailVM";
}

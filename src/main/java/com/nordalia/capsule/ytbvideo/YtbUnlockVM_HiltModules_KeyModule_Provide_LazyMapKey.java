/*
 * Class name of YtbUnlockVM as the string key of its key-set entry; the unassigned typed field
 * links it to the class.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class YtbUnlockVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.nordalia.capsule.ytbvideo.YtbUnlockVM";

    @dagger.internal.KeepFieldType
    public static YtbUnlockVM instance;
}

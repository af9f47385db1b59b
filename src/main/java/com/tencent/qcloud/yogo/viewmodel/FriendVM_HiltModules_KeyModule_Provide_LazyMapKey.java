/*
 * Records FriendVM's fully qualified name as the lazy class key for KeyModule.provide, together
 * with a FriendVM-typed field.
 */
package com.tencent.qcloud.yogo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.tencent.qcloud.yogo.viewmodel.FriendVM";

    @KeepFieldType
    static FriendVM keepFieldType;
}

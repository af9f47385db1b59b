/*
 * Holds ChatVM's fully qualified name as the lazy class key for KeyModule.provide, plus a field
 * typed as ChatVM.
 */
package com.tencent.qcloud.yogo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChatVM_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.tencent.qcloud.yogo.viewmodel.ChatVM";

    @KeepFieldType
    static ChatVM keepFieldType;
}

/*
 * Keeps TribeVM's fully qualified name as the lazy class key for BindsModule.binds, with a field
 * typed as TribeVM next to it.
 */
package com.tencent.qcloud.yogo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TribeVM_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.tencent.qcloud.yogo.viewmodel.TribeVM";

    @KeepFieldType
    static TribeVM keepFieldType;
}

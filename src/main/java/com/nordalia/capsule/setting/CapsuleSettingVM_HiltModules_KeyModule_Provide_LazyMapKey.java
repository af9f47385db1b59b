package com.nordalia.capsule.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CapsuleSettingVM_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    public static CapsuleSettingVM instance;
    /**
     * Hard-coded copy of CapsuleSettingVM's qualified name. It does not follow a rename.
     */
    public static String lazyClassKeyName = "com.nordalia.capsule.setting.CapsuleSettingVM";
}

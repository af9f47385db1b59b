package com.nordalia.me.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for its map key.
@DaggerGenerated
@IdentifierNameString
public final class BirthdayRewardVM_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    public static BirthdayRewardVM instance;

    /**
     * This text has to change with BirthdayRewardVM's package or name.
     */
    public static String lazyClassKeyName = "com.nordalia.me.birthday.BirthdayRewardVM";
}

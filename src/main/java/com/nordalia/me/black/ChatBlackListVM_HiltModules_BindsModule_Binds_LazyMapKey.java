package com.nordalia.me.black;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for its map key.
@DaggerGenerated
@IdentifierNameString
public final class ChatBlackListVM_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    public static ChatBlackListVM instance;

    /**
     * This text has to change with ChatBlackListVM's package or name.
     */
    public static String lazyClassKeyName = "com.nordalia.me.black.ChatBlackListVM";
}

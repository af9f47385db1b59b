package com.nordalia.capsule.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Mirrors CapsuleVM_HiltModules_BindsModule_Binds_LazyMapKey, with static, reassignable fields.
 */
@DaggerGenerated
@IdentifierNameString
public final class CapsuleVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.room.CapsuleVM";

  @KeepFieldType
  public static CapsuleVM instance;
}

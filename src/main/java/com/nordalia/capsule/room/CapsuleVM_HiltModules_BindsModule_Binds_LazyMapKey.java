package com.nordalia.capsule.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name held as a mutable string. instance is null until it is assigned.
 */
@DaggerGenerated
@IdentifierNameString
public final class CapsuleVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.room.CapsuleVM";

  @KeepFieldType
  public static CapsuleVM instance;
}

package com.nordalia.capsule.edit;

import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CapsuleEditVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal CapsuleEditVM's fully qualified name. Update it if the class moves.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.edit.CapsuleEditVM";

  @KeepFieldType
  public static CapsuleEditVM instance;
}

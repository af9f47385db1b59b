package com.nordalia.capsule.setting.background;

import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CapsuleBgVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal CapsuleBgVM's fully qualified name. Update it if the class moves.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.setting.background.CapsuleBgVM";

  @KeepFieldType
  public static CapsuleBgVM instance;
}

package com.nordalia.capsule.setting.vm;

import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CapsuleSwitchVMRegistry {
  /**
   * Must equal CapsuleSwitchVM's fully qualified name. Update it if the class moves.
   */
  public static String className = "com.nordalia.capsule.setting.vm.CapsuleSwitchVM";

  @KeepFieldType
  public static CapsuleSwitchVM instance;
}

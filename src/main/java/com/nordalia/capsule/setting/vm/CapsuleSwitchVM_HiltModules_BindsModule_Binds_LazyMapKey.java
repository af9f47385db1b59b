/*
 * Holds CapsuleSwitchVM's name as a string so its map key needs no loaded class; the unassigned
 * field of that type ties the name to the class.
 */
package com.nordalia.capsule.setting.vm;

import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CapsuleSwitchVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.setting.vm.CapsuleSwitchVM";

  @KeepFieldType
  public static CapsuleSwitchVM instance;
}

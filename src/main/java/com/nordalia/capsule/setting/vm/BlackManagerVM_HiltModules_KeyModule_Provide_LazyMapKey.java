/*
 * Gives KeyModule's key-set entry the class name of BlackManagerVM as a string; the unassigned
 * typed field keeps that name tied to the class.
 */
package com.nordalia.capsule.setting.vm;

import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BlackManagerVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.setting.vm.BlackManagerVM";

  @KeepFieldType
  public static BlackManagerVM instance;
}

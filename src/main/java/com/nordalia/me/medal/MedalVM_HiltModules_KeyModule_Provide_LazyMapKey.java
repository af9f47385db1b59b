/*
 * Lazy map key for the KeyModule entry; the string must equal MedalVM's fully qualified name.
 */
package com.nordalia.me.medal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MedalVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static MedalVM medalVM;

  /**
   * Key for com.nordalia.me.medal.MedalVM
   */
  public static String lazyClassKeyName = "com.nordalia.me.medal.MedalVM";
}

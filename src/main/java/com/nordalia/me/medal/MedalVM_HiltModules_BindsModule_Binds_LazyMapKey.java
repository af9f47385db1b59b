/*
 * Lazy map key for the BindsModule binding; the string must equal MedalVM's fully qualified name.
 */
package com.nordalia.me.medal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MedalVM_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static MedalVM medalVM;

  /**
   * Key for com.nordalia.me.medal.MedalVM
   */
  public static String lazyClassKeyName = "com.nordalia.me.medal.MedalVM";
}

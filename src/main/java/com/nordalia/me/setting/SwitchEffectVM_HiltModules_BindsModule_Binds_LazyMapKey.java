/*
 * Lazy class map key for SwitchEffectVM; the string must equal that class's fully qualified name.
 */
package com.nordalia.me.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SwitchEffectVM_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static SwitchEffectVM viewModel;

  public static String lazyClassKeyName = "com.nordalia.me.setting.SwitchEffectVM";
}

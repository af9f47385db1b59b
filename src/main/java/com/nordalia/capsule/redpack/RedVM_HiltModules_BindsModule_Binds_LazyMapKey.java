/*
 * Holds RedVM's fully qualified name for BindsModule's lazy class key, with a typed field that
 * keeps the class referenced.
 */
package com.nordalia.capsule.redpack;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.redpack.RedVM";

  @KeepFieldType
  public static RedVM viewModel;
}

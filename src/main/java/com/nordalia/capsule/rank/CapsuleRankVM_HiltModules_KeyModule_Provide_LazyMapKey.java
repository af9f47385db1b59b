/*
 * Holds CapsuleRankVM's fully qualified name for KeyModule's lazy class key, with a typed field
 * that keeps the class referenced.
 */
package com.nordalia.capsule.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CapsuleRankVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.rank.CapsuleRankVM";

  @KeepFieldType
  public static CapsuleRankVM viewModel;
}

package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;

// Keeps the class name of CrossPKSupportVM as a map key.
@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CrossPKSupportVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal CrossPKSupportVM's fully qualified name, so it has to follow any rename or
   * move.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.crosspk.CrossPKSupportVM";

  @dagger.internal.KeepFieldType
  public static CrossPKSupportVM instance = null;
}

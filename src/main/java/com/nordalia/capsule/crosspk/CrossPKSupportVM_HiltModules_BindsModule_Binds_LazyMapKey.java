package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;

// Keeps the class name of CrossPKSupportVM as a map key.
@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CrossPKSupportVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal CrossPKSupportVM's fully qualified name, so moving or renaming the class
   * breaks the match.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.crosspk.CrossPKSupportVM";

  @dagger.internal.KeepFieldType
  public static CrossPKSupportVM instance = null;
}

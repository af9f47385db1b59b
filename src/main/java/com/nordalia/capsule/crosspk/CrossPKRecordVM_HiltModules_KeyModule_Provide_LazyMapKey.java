package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;

// Keeps the class name of CrossPKRecordVM as a map key.
@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CrossPKRecordVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal CrossPKRecordVM's fully qualified name, so it has to follow any rename or
   * move.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.crosspk.CrossPKRecordVM";

  @dagger.internal.KeepFieldType
  public static CrossPKRecordVM instance = null;
}

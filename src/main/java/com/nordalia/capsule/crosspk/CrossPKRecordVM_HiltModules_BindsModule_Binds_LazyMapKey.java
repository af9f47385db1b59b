package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;

// Keeps the class name of CrossPKRecordVM as a map key.
@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CrossPKRecordVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal CrossPKRecordVM's fully qualified name, so moving or renaming the class breaks
   * the match.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.crosspk.CrossPKRecordVM";

  @dagger.internal.KeepFieldType
  public static CrossPKRecordVM instance = null;
}

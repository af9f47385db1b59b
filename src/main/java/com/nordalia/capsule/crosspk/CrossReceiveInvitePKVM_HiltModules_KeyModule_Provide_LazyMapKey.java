package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;

// Keeps the class name of CrossReceiveInvitePKVM as a map key.
@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CrossReceiveInvitePKVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal CrossReceiveInvitePKVM's fully qualified name, so it has to follow any rename
   * or move.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM";

  @dagger.internal.KeepFieldType
  public static CrossReceiveInvitePKVM instance = null;
}

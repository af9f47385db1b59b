package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;

// Keeps the class name of CrossReceiveInvitePKVM as a map key.
@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CrossReceiveInvitePKVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal CrossReceiveInvitePKVM's fully qualified name, so moving or renaming the class
   * breaks the match.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.crosspk.CrossReceiveInvitePKVM";

  @dagger.internal.KeepFieldType
  public static CrossReceiveInvitePKVM instance = null;
}

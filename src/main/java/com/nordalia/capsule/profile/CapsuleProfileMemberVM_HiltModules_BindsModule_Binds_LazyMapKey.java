package com.nordalia.capsule.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the CapsuleProfileMemberVM type and its class name for the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class CapsuleProfileMemberVM_HiltModules_BindsModule_Binds_LazyMapKey {

  /**
   * Must equal CapsuleProfileMemberVM's fully qualified name, so a rename or move needs this
   * string updated too.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.profile.CapsuleProfileMemberVM";

  @KeepFieldType public static CapsuleProfileMemberVM viewModel;
}

package com.nordalia.capsule.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the CapsuleProfileInfoVM type and its class name for the lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class CapsuleProfileInfoVM_HiltModules_BindsModule_Binds_LazyMapKey {

  /**
   * Must equal CapsuleProfileInfoVM's fully qualified name, so a rename or move needs this string
   * updated too.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.profile.CapsuleProfileInfoVM";

  @KeepFieldType public static CapsuleProfileInfoVM viewModel;
}

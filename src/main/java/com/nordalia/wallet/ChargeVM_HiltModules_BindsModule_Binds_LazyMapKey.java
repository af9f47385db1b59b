package com.nordalia.wallet;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds a reference to the {@link ChargeVM} type and its class name.
 */
@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class ChargeVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of ChargeVM exactly.
   */
  public static String lazyClassKeyName = "com.nordalia.wallet.ChargeVM";

  @KeepFieldType
  public static ChargeVM instance;
}

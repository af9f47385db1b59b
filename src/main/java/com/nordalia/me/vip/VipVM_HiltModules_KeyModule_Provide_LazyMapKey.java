package com.nordalia.me.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VipVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static VipVM instance;

  /**
   * Same string as in VipVM_HiltModules_BindsModule_Binds_LazyMapKey; both must change together if VipVM moves.
   */
  public static String lazyClassKeyName = "com.nordalia.me.vip.VipVM";
}

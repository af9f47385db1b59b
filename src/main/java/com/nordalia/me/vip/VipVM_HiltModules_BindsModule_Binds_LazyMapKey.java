/*
 * Lazy map key for the BindsModule binding; the string must equal VipVM's fully qualified name.
 */
package com.nordalia.me.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VipVM_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static VipVM instance;

  public static String lazyClassKeyName = "com.nordalia.me.vip.VipVM";
}

/*
 * Lazy map key for the BindsModule binding; the string must equal MainMeVM's fully qualified name.
 */
package com.nordalia.me.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainMeVM_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static MainMeVM instance;

  public static String lazyClassKeyName = "com.nordalia.me.viewmodel.MainMeVM";
}

package com.nordalia.me.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainMeVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static MainMeVM instance;

  /**
   * Same string as in MainMeVM_HiltModules_BindsModule_Binds_LazyMapKey; both must change together if MainMeVM moves.
   */
  public static String lazyClassKeyName = "com.nordalia.me.viewmodel.MainMeVM";
}

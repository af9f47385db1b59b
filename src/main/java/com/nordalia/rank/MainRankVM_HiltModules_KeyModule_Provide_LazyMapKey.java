package com.nordalia.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the map key.
@DaggerGenerated
@IdentifierNameString
public final class MainRankVM_HiltModules_KeyModule_Provide_LazyMapKey {

  @KeepFieldType
  public static MainRankVM instance;

  /**
   * Written out by hand, so renaming or moving MainRankVM leaves this string stale.
   */
  public static String lazyClassKeyName = "com.nordalia.rank.MainRankVM";

}

package com.nordalia.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the map key.
@DaggerGenerated
@IdentifierNameString
public final class SearchVM_HiltModules_BindsModule_Binds_LazyMapKey {

  @KeepFieldType
  public static SearchVM instance;

  /**
   * Written out by hand, so renaming or moving SearchVM leaves this string stale.
   */
  public static String lazyClassKeyName = "com.nordalia.search.SearchVM";

}

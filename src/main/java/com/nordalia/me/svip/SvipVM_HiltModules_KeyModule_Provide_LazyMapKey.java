package com.nordalia.me.svip;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name is a plain string, so moving or renaming SvipVM leaves it stale.
 */
@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class SvipVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static SvipVM instance;

  // Fully qualified name of the view model class.
  public static String lazyClassKeyName = "com.nordalia.me.svip.SvipVM";
}

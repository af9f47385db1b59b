package com.nordalia.me.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FFVViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static FFVViewModel viewModel;

  /**
   * Same string as FFVViewModel_HiltModules_BindsModule_Binds_LazyMapKey; both must change together if FFVViewModel moves.
   */
  public static String lazyClassKeyName = "com.nordalia.me.follow.FFVViewModel";
}

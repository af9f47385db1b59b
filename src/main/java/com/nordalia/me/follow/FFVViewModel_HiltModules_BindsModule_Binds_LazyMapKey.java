package com.nordalia.me.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FFVViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static FFVViewModel viewModel;

  /**
   * Must match FFVViewModel's fully qualified name if that class moves.
   */
  public static String lazyClassKeyName = "com.nordalia.me.follow.FFVViewModel";
}

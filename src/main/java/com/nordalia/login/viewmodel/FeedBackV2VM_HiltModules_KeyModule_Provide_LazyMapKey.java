package com.nordalia.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class FeedBackV2VM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the same name as FeedBackV2VM_HiltModules_BindsModule_Binds_LazyMapKey; both must change together on a rename.
   */
  public static String lazyClassKeyName = "com.nordalia.login.viewmodel.FeedBackV2VM";

  @KeepFieldType
  public static FeedBackV2VM viewModel;
}

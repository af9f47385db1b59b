package com.nordalia.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class FeedBackV2VM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to FeedBackV2VM's qualified name when that class is moved or renamed.
   */
  public static String lazyClassKeyName = "com.nordalia.login.viewmodel.FeedBackV2VM";

  @KeepFieldType
  public static FeedBackV2VM viewModel;
}

package com.nordalia.me.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class BillVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same name as BillVM_HiltModules_BindsModule_Binds_LazyMapKey holds; both change together on a rename.
   */
  public static String lazyClassKeyName = "com.nordalia.me.bill.BillVM";

  @KeepFieldType
  public static BillVM viewModel;
}

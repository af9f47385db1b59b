package com.nordalia.me.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class BillVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to BillVM's qualified name when that class moves.
   */
  public static String lazyClassKeyName = "com.nordalia.me.bill.BillVM";

  @KeepFieldType
  public static BillVM viewModel;
}

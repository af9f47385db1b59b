package com.nordalia.me.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for its lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class BillVMClassRef {
  /**
   * Must stay equal to BillVM's qualified name when that class moves.
   */
  public static String className = "com.nordalia.me.bill.BillVM";

  @KeepFieldType
  public static BillVM viewModel;
}

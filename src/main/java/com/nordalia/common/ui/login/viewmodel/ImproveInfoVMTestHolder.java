package com.nordalia.common.ui.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ImproveInfoVMTestHolder {
  @KeepFieldType
  public static ImproveInfoVM instance;

  public static String className = "com.nordalia.common.ui.login.viewmodel.ImproveInfoVM";
}

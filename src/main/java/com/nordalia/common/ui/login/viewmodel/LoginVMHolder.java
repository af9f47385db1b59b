package com.nordalia.common.ui.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginVMHolder {
  @KeepFieldType
  public static LoginVM instance;

  public static String className = "com.nordalia.common.ui.login.viewmodel.LoginVM";
}

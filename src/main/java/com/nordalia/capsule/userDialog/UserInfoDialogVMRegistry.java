package com.nordalia.capsule.userDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserInfoDialogVMRegistry {
  /**
   * Must equal UserInfoDialogVM's fully qualified name. Update it if the class moves.
   */
  public static String className = "com.nordalia.capsule.userDialog.UserInfoDialogVM";

  @KeepFieldType
  public static UserInfoDialogVM instance;
}

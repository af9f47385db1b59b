/*
 * String key naming UserInfoDialogVM for the key-set entry; the typed field is never assigned here
 * and only binds that name to the class.
 */
package com.nordalia.capsule.userDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UserInfoDialogVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.userDialog.UserInfoDialogVM";

  @KeepFieldType
  public static UserInfoDialogVM instance;
}

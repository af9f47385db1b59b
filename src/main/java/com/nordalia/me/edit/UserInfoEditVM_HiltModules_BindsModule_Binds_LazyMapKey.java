package com.nordalia.me.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserInfoEditVM_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static UserInfoEditVM viewModel;

  /**
   * Must equal the view model's fully qualified name and change if it moves.
   */
  public static String lazyClassKeyName = "com.nordalia.me.edit.UserInfoEditVM";
}

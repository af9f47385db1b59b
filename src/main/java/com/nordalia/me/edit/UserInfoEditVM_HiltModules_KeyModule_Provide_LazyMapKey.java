package com.nordalia.me.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserInfoEditVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static UserInfoEditVM viewModel;

  /**
   * Same string as UserInfoEditVM_HiltModules_BindsModule_Binds_LazyMapKey; both must change together if UserInfoEditVM moves.
   */
  public static String lazyClassKeyName = "com.nordalia.me.edit.UserInfoEditVM";
}

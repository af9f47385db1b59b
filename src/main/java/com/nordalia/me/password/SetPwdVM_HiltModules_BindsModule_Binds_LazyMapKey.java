/*
 * Lazy class map key for SetPwdVM; the string must equal that class's fully qualified name.
 */
package com.nordalia.me.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SetPwdVM_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static SetPwdVM viewModel;

  public static String lazyClassKeyName = "com.nordalia.me.password.SetPwdVM";
}

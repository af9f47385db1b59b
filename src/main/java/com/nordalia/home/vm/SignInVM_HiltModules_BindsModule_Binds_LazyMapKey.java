/*
 * Lazy class map key for SignInVM; the string must equal that class's fully qualified name.
 */
package com.nordalia.home.vm;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class SignInVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.home.vm.SignInVM";

  @dagger.internal.KeepFieldType
  public static SignInVM instance;
}

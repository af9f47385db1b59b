package com.nordalia.me.user;

/**
 * The class name is a plain string, so moving or renaming UserInfoVM leaves it stale.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class UserInfoVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  public static UserInfoVM instance;

  // Fully qualified name of the view model class.
  public static String lazyClassKeyName = "com.nordalia.me.user.UserInfoVM";
}

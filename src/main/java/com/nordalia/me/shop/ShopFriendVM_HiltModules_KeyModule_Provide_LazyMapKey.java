/*
 * Lazy class map key for ShopFriendVM; the string must equal that class's fully qualified name.
 */
package com.nordalia.me.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShopFriendVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static ShopFriendVM viewModel;

  public static String lazyClassKeyName = "com.nordalia.me.shop.ShopFriendVM";
}

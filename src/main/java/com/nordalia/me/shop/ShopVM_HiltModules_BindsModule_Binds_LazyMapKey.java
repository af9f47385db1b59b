package com.nordalia.me.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name is a plain string, so moving or renaming ShopVM leaves it stale.
 */
@DaggerGenerated
@IdentifierNameString
public final class ShopVM_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static ShopVM instance;

  // Fully qualified name of the view model class.
  public static String lazyClassKeyName = "com.nordalia.me.shop.ShopVM";
}

/*
 * Hilt entry point in FragmentComponent; injectShopFragment fills ShopFragment's injected members
 * from the fragment component.
 */
package com.nordalia.me.shop;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ShopFragment_GeneratedInjector {
  void injectShopFragment(ShopFragment fragment);
}

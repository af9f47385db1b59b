/*
 * Hilt entry point in ActivityComponent; injectMineShopActivity fills MineShopActivity's injected
 * members from the activity component.
 */
package com.nordalia.me.shop;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineShopActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MineShopActivity_GeneratedInjector {
  void injectMineShopActivity(MineShopActivity activity);
}

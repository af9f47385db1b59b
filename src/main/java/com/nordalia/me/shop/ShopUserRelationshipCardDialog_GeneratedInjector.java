/*
 * Hilt entry point installed in FragmentComponent, so the dialog is injected as a fragment; its
 * one method takes a ShopUserRelationshipCardDialog and fills its injected members.
 */
package com.nordalia.me.shop;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Called once from Hilt_ShopUserRelationshipCardDialog.inject() after casting
 * generatedComponent().
 */
@OriginatingElement(
    topLevelClass = ShopUserRelationshipCardDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ShopUserRelationshipCardDialog_GeneratedInjector {
  void injectShopUserRelationshipCardDialog(ShopUserRelationshipCardDialog dialog);
}

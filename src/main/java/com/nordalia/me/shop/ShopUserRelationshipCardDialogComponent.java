package com.nordalia.me.shop;

import D3.a_2;

import F3.e_2;

/**
 * Called once from Hilt_ShopUserRelationshipCardDialog.inject() after casting
 * generatedComponent().
 */
@a_2(
    topLevelClass = ShopUserRelationshipCardDialog.class
)
@e_2
@p3.e_2(r3.c_2.class)
public interface ShopUserRelationshipCardDialogComponent {
  void injectShopUserRelationshipCardDialog(ShopUserRelationshipCardDialog dialog);
}

/*
 * Hilt entry point in FragmentComponent that GiftPanelDialog's generated base class calls to fill
 * the dialog's injected fields.
 */
package com.nordalia.capsule.gift;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = GiftPanelDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface GiftPanelDialog_GeneratedInjector  {
  void injectGiftPanelDialog(GiftPanelDialog dialog);
}

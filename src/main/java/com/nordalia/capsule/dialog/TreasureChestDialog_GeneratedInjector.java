/*
 * Declares the method through which Hilt's FragmentComponent, which implements this entry point,
 * fills a TreasureChestDialog's injected fields.
 */
package com.nordalia.capsule.dialog;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = TreasureChestDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TreasureChestDialog_GeneratedInjector {
    void injectTreasureChestDialog(TreasureChestDialog treasureChestDialog);
}

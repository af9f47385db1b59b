/*
 * Code holding the generated FragmentComponent casts it to this interface to call the method below
 * on a GameWebDialog.
 */
package com.nordalia.capsule.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that lets FragmentComponent fill GameWebDialog's fields.
 */
@OriginatingElement(
   topLevelClass = GameWebDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GameWebDialog_GeneratedInjector {
   // Fills the dialog's injected fields in place and returns nothing.
   void injectGameWebDialog(GameWebDialog dialog);
}

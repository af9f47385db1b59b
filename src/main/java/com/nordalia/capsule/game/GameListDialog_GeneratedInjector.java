/*
 * Code holding the generated FragmentComponent casts it to this interface to call the method below
 * on a GameListDialog.
 */
package com.nordalia.capsule.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that lets FragmentComponent fill GameListDialog's fields.
 */
@OriginatingElement(
   topLevelClass = GameListDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GameListDialog_GeneratedInjector {
   // Fills the dialog's injected fields in place and returns nothing.
   void injectGameListDialog(GameListDialog dialog);
}

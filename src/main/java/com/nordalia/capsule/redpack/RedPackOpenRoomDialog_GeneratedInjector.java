/*
 * Hilt entry point in FragmentComponent that RedPackOpenRoomDialog's generated base class calls to
 * fill the dialog's injected fields.
 */
package com.nordalia.capsule.redpack;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = RedPackOpenRoomDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface RedPackOpenRoomDialog_GeneratedInjector {
  void injectRedPackOpenRoomDialog(RedPackOpenRoomDialog dialog);
}

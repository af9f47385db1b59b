/*
 * Entry point in the fragment component. Hilt_TribeRedPackOpenRoomDialog casts its component to
 * this type and calls the one method to inject the dialog.
 */
package com.tencent.qcloud.yogo.ui.red;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = TribeRedPackOpenRoomDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface TribeRedPackOpenRoomDialog_GeneratedInjector {
  void injectTribeRedPackOpenRoomDialog(TribeRedPackOpenRoomDialog viewFragment);
}

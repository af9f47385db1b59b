/*
 * Entry point in the fragment component. Hilt_TribeRedConfigDialog casts its component to this
 * type and calls the one method to inject the dialog.
 */
package com.tencent.qcloud.yogo.ui.red;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = TribeRedConfigDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface TribeRedConfigDialog_GeneratedInjector {
  void injectTribeRedConfigDialog(TribeRedConfigDialog viewFragment);
}

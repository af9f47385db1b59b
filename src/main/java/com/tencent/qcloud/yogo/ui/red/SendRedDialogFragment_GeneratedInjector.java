/*
 * Entry point in the fragment component. Hilt_SendRedDialogFragment casts its component to this
 * type and calls the one method to inject the fragment.
 */
package com.tencent.qcloud.yogo.ui.red;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = SendRedDialogFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface SendRedDialogFragment_GeneratedInjector {
  void injectSendRedDialogFragment(SendRedDialogFragment viewFragment);
}

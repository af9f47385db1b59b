/*
 * Entry point in the fragment component. Hilt_OpenChatRedDialogFragment casts its component to
 * this type and calls the one method to inject the fragment.
 */
package com.tencent.qcloud.yogo.ui.red;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = OpenChatRedDialogFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface OpenChatRedDialogFragment_GeneratedInjector {
  void injectOpenChatRedDialogFragment(OpenChatRedDialogFragment viewFragment);
}

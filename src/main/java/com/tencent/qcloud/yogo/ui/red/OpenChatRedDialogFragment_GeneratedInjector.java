package com.tencent.qcloud.yogo.ui.red;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(
    topLevelClass = OpenChatRedDialogFragment.class
)
@e_2
@p3.e_2(c_2.class)
public interface OpenChatRedDialogFragment_GeneratedInjector {
  /**
   * Called by Hilt_OpenChatRedDialogFragment.inject(), at most once per fragment.
   */
  void injectOpenChatRedDialogFragment(OpenChatRedDialogFragment viewFragment);
}

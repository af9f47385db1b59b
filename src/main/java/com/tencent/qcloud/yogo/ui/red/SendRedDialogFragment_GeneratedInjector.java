package com.tencent.qcloud.yogo.ui.red;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(
    topLevelClass = SendRedDialogFragment.class
)
@e_2
@p3.e_2(c_2.class)
public interface SendRedDialogFragment_GeneratedInjector {
  /**
   * Called by Hilt_SendRedDialogFragment.inject(), at most once per fragment.
   */
  void injectSendRedDialogFragment(SendRedDialogFragment viewFragment);
}

package com.tencent.qcloud.yogo.ui.red;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(
    topLevelClass = TribeRedConfigDialog.class
)
@e_2
@p3.e_2(c_2.class)
public interface TribeRedConfigDialog_GeneratedInjector {
  /**
   * Called by Hilt_TribeRedConfigDialog.inject(), at most once per fragment.
   */
  void injectTribeRedConfigDialog(TribeRedConfigDialog viewFragment);
}

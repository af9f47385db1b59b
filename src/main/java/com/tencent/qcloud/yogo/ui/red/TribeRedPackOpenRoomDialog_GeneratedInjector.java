package com.tencent.qcloud.yogo.ui.red;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(
    topLevelClass = TribeRedPackOpenRoomDialog.class
)
@e_2
@p3.e_2(c_2.class)
public interface TribeRedPackOpenRoomDialog_GeneratedInjector {
  /**
   * Called by Hilt_TribeRedPackOpenRoomDialog.inject(), at most once per fragment.
   */
  void injectTribeRedPackOpenRoomDialog(TribeRedPackOpenRoomDialog viewFragment);
}

package com.nordalia.capsule.gift;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(
    topLevelClass = GiftPanelDialog.class
)
@e_2
@p3.e_2(c_2.class)
public interface GiftPanelDialogComponent  {
  /**
   * Called once per dialog from Hilt_GiftPanelDialog.inject, guarded by its injected flag.
   */
  void inject(GiftPanelDialog dialog);
}

package com.nordalia.capsule.cro;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(topLevelClass = CrossPKDetailDialog.class)
@e_2
@p3.e_2(c_2.class)
public interface CrossPKDetailDialogComponent {

  /**
   * Called once from Hilt_CrossPKDetailDialog.inject, passing this dialog instance.
   */
  void injectCrossPKDetailDialog(CrossPKDetailDialog crossPKDetailDialog);
}

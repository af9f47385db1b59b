package com.nordalia.capsule.crosspk;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(topLevelClass = CrossPKSelectDialog.class)
@e_2
@p3.e_2(c_2.class)
public interface CrossPKSelectDialogComponent {

  /**
   * Called once from Hilt_CrossPKSelectDialog.inject, passing this dialog instance.
   */
  void injectCrossPKSelectDialog(CrossPKSelectDialog crossPKSelectDialog);
}

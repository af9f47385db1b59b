package com.nordalia.capsule.crosspk;

import dagger.hilt.codegen.OriginatingElement;

import F3.e_2;

import r3.c_2;

// Entry point through which Hilt injects CrossPKRecordDialog.
@OriginatingElement(
    topLevelClass = CrossPKRecordDialog.class
)
@e_2
@p3.e_2(c_2.class)
public interface CrossPKRecordDialogInjector {
  /**
   * Hilt calls this to fill the dialog's injected fields.
   */
  void inject(CrossPKRecordDialog dialog);
}

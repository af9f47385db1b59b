/*
 * Declares the injection hook that the fragment component implements for CrossPKRecordDialog, so
 * Hilt can set the dialog's injected fields.
 */
package com.nordalia.capsule.crosspk;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

// Entry point through which Hilt injects CrossPKRecordDialog.
@OriginatingElement(
    topLevelClass = CrossPKRecordDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CrossPKRecordDialog_GeneratedInjector {
  /**
   * Receives the dialog whose fields are to be filled.
   */
  void injectCrossPKRecordDialog(CrossPKRecordDialog dialog);
}

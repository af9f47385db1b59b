/*
 * Declares the method the fragment component implements so that a CrossPKInviteDialog instance can
 * have its injected fields filled in.
 */
package com.nordalia.capsule.crosspk;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

// Entry point through which Hilt injects CrossPKInviteDialog.
@OriginatingElement(
    topLevelClass = CrossPKInviteDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CrossPKInviteDialog_GeneratedInjector {
  /**
   * Fills the dialog's injected fields from the fragment component.
   */
  void injectCrossPKInviteDialog(CrossPKInviteDialog dialog);
}

/*
 * Provides a Hilt entry point within FragmentComponent; implementing its lone method lets Dagger
 * write dependencies into the injected fields of a CrossPKSupportDialog.
 */
package com.nordalia.capsule.crosspk;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CrossPKSupportDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CrossPKSupportDialog_GeneratedInjector {

  /**
   * Called once from Hilt_CrossPKSupportDialog.inject, passing this dialog instance.
   */
  void injectCrossPKSupportDialog(CrossPKSupportDialog crossPKSupportDialog);
}

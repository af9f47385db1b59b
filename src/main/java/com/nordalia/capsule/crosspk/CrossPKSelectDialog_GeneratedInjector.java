/*
 * Declares a Hilt entry point installed in FragmentComponent; Dagger implements its single method
 * so that it populates the injected members of the CrossPKSelectDialog passed in.
 */
package com.nordalia.capsule.crosspk;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CrossPKSelectDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CrossPKSelectDialog_GeneratedInjector {

  /**
   * Called once from Hilt_CrossPKSelectDialog.inject, passing this dialog instance.
   */
  void injectCrossPKSelectDialog(CrossPKSelectDialog crossPKSelectDialog);
}

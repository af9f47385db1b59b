/*
 * Declares a Hilt entry point in the fragment-scoped component, whose one method takes a
 * CrossPKDetailDialog so that Dagger can fill that dialog's injected members.
 */
package com.nordalia.capsule.cro;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CrossPKDetailDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CrossPKDetailDialog_GeneratedInjector {

  /**
   * Called once from Hilt_CrossPKDetailDialog.inject, passing this dialog instance.
   */
  void injectCrossPKDetailDialog(CrossPKDetailDialog crossPKDetailDialog);
}

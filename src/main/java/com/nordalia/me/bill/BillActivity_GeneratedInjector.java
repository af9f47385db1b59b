package com.nordalia.me.bill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BillActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BillActivity_GeneratedInjector {
  /**
   * Called from Hilt_BillActivity.inject() through a cast of the activity component.
   */
  void injectBillActivity(BillActivity activity);
}

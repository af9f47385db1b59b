package com.nordalia.me.bill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillFragment_GeneratedInjector {
  /**
   * Called from Hilt_BillFragment.inject() through a cast of the fragment component.
   */
  void injectBillFragment(BillFragment fragment);
}

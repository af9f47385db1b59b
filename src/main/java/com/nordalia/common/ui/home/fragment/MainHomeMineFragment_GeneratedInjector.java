/*
 * Hilt installs this entry point in the fragment component and uses its one method to inject the
 * fields of MainHomeMineFragment.
 */
package com.nordalia.common.ui.home.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MainHomeMineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainHomeMineFragment_GeneratedInjector {
  void injectMainHomeMineFragment(MainHomeMineFragment fragment);
}

/*
 * Hilt entry point installed in FragmentComponent: the generated fragment component implements it,
 * and injectMainHomeHotFragment fills MainHomeHotFragment's injected members from that component's
 * bindings.
 */
package com.nordalia.home.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = MainHomeHotFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MainHomeHotFragment_GeneratedInjector {
  /**
   * Injects dependencies into the annotated class {@link MainHomeHotFragment}.
   */
  void injectMainHomeHotFragment(MainHomeHotFragment fragment);
}

/*
 * Installed in the fragment component, so the fields Hilt injects into MainHomeDiscoverFragment
 * can use fragment-, activity- and application-level bindings.
 */
package com.nordalia.home.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = MainHomeDiscoverFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MainHomeDiscoverFragment_GeneratedInjector {
  /**
   * Injects dependencies into the annotated class {@link MainHomeDiscoverFragment}.
   */
  void injectMainHomeDiscoverFragment(MainHomeDiscoverFragment fragment);
}

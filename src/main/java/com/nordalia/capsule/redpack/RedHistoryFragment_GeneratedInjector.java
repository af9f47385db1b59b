/*
 * Hilt entry point in FragmentComponent that RedHistoryFragment's generated base class calls to
 * fill the fragment's injected fields.
 */
package com.nordalia.capsule.redpack;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = RedHistoryFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface RedHistoryFragment_GeneratedInjector {
  void injectRedHistoryFragment(RedHistoryFragment fragment);
}

/*
 * Hilt entry point in FragmentComponent that CapsuleSubTabListFragment's generated base class
 * calls to fill the fragment's injected fields.
 */
package com.nordalia.capsule.rank;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CapsuleSubTabListFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CapsuleSubTabListFragment_GeneratedInjector {
  void injectCapsuleSubTabListFragment(CapsuleSubTabListFragment fragment);
}

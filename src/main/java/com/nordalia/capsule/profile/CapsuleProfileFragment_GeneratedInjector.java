/*
 * Installed in FragmentComponent, so CapsuleProfileFragment receives bindings visible to its
 * fragment scope and the scopes above it.
 */
package com.nordalia.capsule.profile;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point that injects CapsuleProfileFragment.
 */
@OriginatingElement(topLevelClass = CapsuleProfileFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CapsuleProfileFragment_GeneratedInjector {
  /**
   * Called by the fragment's generated Hilt base class to assign every injected field of the given
   * fragment.
   */
  void injectCapsuleProfileFragment(CapsuleProfileFragment capsuleProfileFragment);
}

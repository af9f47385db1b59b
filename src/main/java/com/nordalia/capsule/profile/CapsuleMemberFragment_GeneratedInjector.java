/*
 * Installed in FragmentComponent, so CapsuleMemberFragment receives bindings visible to its
 * fragment scope and the scopes above it.
 */
package com.nordalia.capsule.profile;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point that injects CapsuleMemberFragment.
 */
@OriginatingElement(topLevelClass = CapsuleMemberFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CapsuleMemberFragment_GeneratedInjector {
  /**
   * Called by the fragment's generated Hilt base class to assign every injected field of the given
   * fragment.
   */
  void injectCapsuleMemberFragment(CapsuleMemberFragment capsuleMemberFragment);
}

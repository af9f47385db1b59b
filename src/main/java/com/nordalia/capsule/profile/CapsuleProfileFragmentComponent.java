package com.nordalia.capsule.profile;

import D3.a_2;

import F3.e_2;

import r3.c_2;

/**
 * Entry point that injects CapsuleProfileFragment.
 */
@a_2(topLevelClass = CapsuleProfileFragment.class)
@e_2
@p3.e_2(c_2.class)
public interface CapsuleProfileFragmentComponent {
  /**
   * inject() casts generatedComponent() to this interface before calling this method.
   */
  void injectCapsuleProfileFragment(CapsuleProfileFragment capsuleProfileFragment);
}

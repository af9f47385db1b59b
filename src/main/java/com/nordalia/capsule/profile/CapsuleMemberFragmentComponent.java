package com.nordalia.capsule.profile;

import D3.a_2;

import F3.e_2;

import r3.c_2;

/**
 * Entry point that injects CapsuleMemberFragment.
 */
@a_2(topLevelClass = CapsuleMemberFragment.class)
@e_2
@p3.e_2(c_2.class)
public interface CapsuleMemberFragmentComponent {
  /**
   * inject() casts generatedComponent() to this interface before calling this method.
   */
  void injectCapsuleMemberFragment(CapsuleMemberFragment capsuleMemberFragment);
}

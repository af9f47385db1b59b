package com.nordalia.capsule.setting;

import D3.a_2;

import F3.e_2;

/**
 * Hilt_CapsuleBlackActivity casts its generated component to this interface before injecting.
 */
@a_2(topLevelClass = CapsuleBlackActivity.class)
@e_2
@p3.e_2(r3.a_2.class)
public interface CapsuleBlackComponent {

    void injectCapsuleBlackActivity(CapsuleBlackActivity capsuleBlackActivity);
}

package com.nordalia.capsule.room;

import D3.a_2;

import F3.e_2;

/**
 * Injector for CapsuleActivity. It is called once from Hilt_CapsuleActivity.inject().
 */
@a_2(
    topLevelClass = CapsuleActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface CapsuleActivityComponent {
  void inject(CapsuleActivity arg0);
}

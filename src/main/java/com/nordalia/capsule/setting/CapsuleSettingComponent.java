package com.nordalia.capsule.setting;

import D3.a_2;

import F3.e_2;

/**
 * Hilt_CapsuleSettingActivity casts its generated component to this interface before injecting.
 */
@a_2(topLevelClass = CapsuleSettingActivity.class)
@e_2
@p3.e_2(r3.a_2.class)
public interface CapsuleSettingComponent {

    void injectCapsuleSettingActivity(CapsuleSettingActivity capsuleSettingActivity);
}

package com.nordalia.capsule.ytbvideo;

import F3.e_2;

@D3.a_2(topLevelClass = CapsuleYtbVideoUnlockDialog.class)
@e_2
@p3.e_2(r3.c_2.class)
public interface CapsuleYtbVideoUnlockDialogComponent {
    /**
     * The parameter type must match the cast in Hilt_CapsuleYtbVideoUnlockDialog.inject().
     */
    void inject(CapsuleYtbVideoUnlockDialog capsuleYtbVideoUnlockDialog);
}

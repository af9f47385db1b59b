/*
 * Declares a Hilt entry point on FragmentComponent; injectCapsuleYtbVideoUnlockDialog takes a
 * CapsuleYtbVideoUnlockDialog and fills its injected members from that fragment's component.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CapsuleYtbVideoUnlockDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CapsuleYtbVideoUnlockDialog_GeneratedInjector {
    /**
     * The parameter type must match the cast in Hilt_CapsuleYtbVideoUnlockDialog.inject().
     */
    void injectCapsuleYtbVideoUnlockDialog(CapsuleYtbVideoUnlockDialog capsuleYtbVideoUnlockDialog);
}

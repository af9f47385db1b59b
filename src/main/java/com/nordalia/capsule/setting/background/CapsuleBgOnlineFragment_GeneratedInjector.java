/*
 * Hilt entry point installed in FragmentComponent; Hilt_CapsuleBgOnlineFragment casts its
 * component to it in inject(), which both onAttach overloads call but runs once.
 */
package com.nordalia.capsule.setting.background;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CapsuleBgOnlineFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CapsuleBgOnlineFragment_GeneratedInjector {
    void injectCapsuleBgOnlineFragment(CapsuleBgOnlineFragment capsuleBgOnlineFragment);
}

/*
 * Entry point that FragmentComponent implements so Hilt_CapsuleCustomBgFragment can inject
 * CapsuleCustomBgFragment; the injected flag there limits this to one call per fragment.
 */
package com.nordalia.capsule.setting.background;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = CapsuleCustomBgFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CapsuleCustomBgFragment_GeneratedInjector {
    void injectCapsuleCustomBgFragment(CapsuleCustomBgFragment capsuleCustomBgFragment);
}

/*
 * Declares the Hilt entry point through which the fragment component injects MainMomentFragment,
 * so the fragment receives fragment-scoped bindings.
 */
package com.nordalia.moment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = MainMomentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMomentFragment_GeneratedInjector {
    void injectMainMomentFragment(MainMomentFragment mainMomentFragment);
}

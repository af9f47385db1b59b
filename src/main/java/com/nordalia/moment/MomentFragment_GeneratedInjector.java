/*
 * Declares the Hilt entry point that the fragment component implements to inject MomentFragment
 * with fragment-level bindings.
 */
package com.nordalia.moment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = MomentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MomentFragment_GeneratedInjector {
    void injectMomentFragment(MomentFragment momentFragment);
}

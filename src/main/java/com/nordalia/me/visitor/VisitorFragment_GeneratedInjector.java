/*
 * Entry point in the fragment component; Hilt_VisitorFragment.inject casts its generated component
 * to this interface and calls injectVisitorFragment once.
 */
package com.nordalia.me.visitor;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = VisitorFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VisitorFragment_GeneratedInjector {
    void injectVisitorFragment(VisitorFragment visitorFragment);
}

/*
 * Entry point installed on FragmentComponent for MainUserEventFragment; a component cast to this
 * interface fills the fragment's injected fields, as the Hilt_ fragment bases here do with their
 * own injectors.
 */
package com.nordalia.userevent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = MainUserEventFragment.class)
@dagger.hilt.InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MainUserEventFragment_GeneratedInjector {
    void injectMainUserEventFragment(MainUserEventFragment mainUserEventFragment);
}

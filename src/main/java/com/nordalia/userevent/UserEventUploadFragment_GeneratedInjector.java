/*
 * Hilt entry point in the fragment component, which implements injectUserEventUploadFragment to
 * fill the fragment's members marked for injection.
 */
package com.nordalia.userevent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = UserEventUploadFragment.class)
@dagger.hilt.InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserEventUploadFragment_GeneratedInjector {
    void injectUserEventUploadFragment(UserEventUploadFragment userEventUploadFragment);
}

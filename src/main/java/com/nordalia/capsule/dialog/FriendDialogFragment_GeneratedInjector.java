/*
 * Declares the one method the FragmentComponent exposes, which Hilt_FriendDialogFragment.inject
 * calls through a cast to fill a FriendDialogFragment's injected fields.
 */
package com.nordalia.capsule.dialog;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = FriendDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendDialogFragment_GeneratedInjector {
    void injectFriendDialogFragment(FriendDialogFragment friendDialogFragment);
}

/*
 * Hilt entry point in FragmentComponent; injectUserInfoFragment fills UserInfoFragment's injected
 * members from the fragment component.
 */
package com.nordalia.me.user;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = UserInfoFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment fragment);
}

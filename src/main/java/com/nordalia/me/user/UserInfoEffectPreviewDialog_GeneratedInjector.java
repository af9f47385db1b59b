/*
 * Hilt entry point in FragmentComponent; injectUserInfoEffectPreviewDialog fills the dialog's
 * injected members from the fragment component.
 */
package com.nordalia.me.user;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = UserInfoEffectPreviewDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface UserInfoEffectPreviewDialog_GeneratedInjector {
  void injectUserInfoEffectPreviewDialog(UserInfoEffectPreviewDialog dialog);
}

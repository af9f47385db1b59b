/*
 * Hilt installs this entry point in the fragment component and calls its one method to fill the
 * injected fields of UserInfoDialog.
 */
package com.nordalia.capsule.userDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserInfoDialog_GeneratedInjector {
  void injectUserInfoDialog(UserInfoDialog userInfoDialog);
}

package com.nordalia.me.edit;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EditUserInfoActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface EditUserInfoActivity_GeneratedInjector {
  /**
   * Called from Hilt_EditUserInfoActivity.inject(), at most once per activity.
   */
  void injectEditUserInfoActivity(EditUserInfoActivity activity);
}

/*
 * Hilt entry point in ActivityComponent; injectUserInfoActivity fills UserInfoActivity's injected
 * members from the activity component.
 */
package com.nordalia.me.user;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UserInfoActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface UserInfoActivity_GeneratedInjector {
  void injectUserInfoActivity(UserInfoActivity activity);
}

/*
 * Hilt entry point in ActivityComponent; injectSVIPActivity fills SVIPActivity's injected members.
 */
package com.nordalia.me.svip;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SVIPActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SVIPActivity_GeneratedInjector {
  void injectSVIPActivity(SVIPActivity activity);
}

/*
 * Installed in the activity component, which implements injectChargeActivity to fill the members
 * of ChargeActivity marked for injection.
 */
package com.nordalia.wallet;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Component entry point that injects {@link ChargeActivity}.
 */
@OriginatingElement(
    topLevelClass = ChargeActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface ChargeActivity_GeneratedInjector {
  void injectChargeActivity(ChargeActivity activity);
}

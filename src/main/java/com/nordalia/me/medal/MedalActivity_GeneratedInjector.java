/*
 * Hilt entry point in ActivityComponent: the generated activity component implements it, and
 * injectMedalActivity fills MedalActivity's injected members.
 */
package com.nordalia.me.medal;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = com.nordalia.me.medal.MedalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedalActivity_GeneratedInjector {
  void injectMedalActivity(MedalActivity medalActivity);
}

/*
 * Hilt entry point in ActivityComponent for MedalMineActivity; its single method takes exactly
 * that activity type and fills the fields Hilt injects.
 */
package com.nordalia.me.medal.mine;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Ties this generated interface back to MedalMineActivity, the class it was made for.
 */
@OriginatingElement(
    topLevelClass = com.nordalia.me.medal.mine.MedalMineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MedalMineActivity_GeneratedInjector {
  /**
   * Entry point that injects MedalMineActivity's members. It is called from
   * Hilt_MedalMineActivity.inject().
   */
  void injectMedalMineActivity(MedalMineActivity medalMineActivity);
}

/*
 * Hilt entry point in FragmentComponent: the generated fragment component implements it, and
 * injectMedalMineItemFragment fills MedalMineItemFragment's injected members.
 */
package com.nordalia.me.medal.mine;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = com.nordalia.me.medal.mine.MedalMineItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MedalMineItemFragment_GeneratedInjector {
  void injectMedalMineItemFragment(MedalMineItemFragment medalMineItemFragment);
}

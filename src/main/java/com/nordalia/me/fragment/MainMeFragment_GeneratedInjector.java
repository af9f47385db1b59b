package com.nordalia.me.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainMeFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MainMeFragment_GeneratedInjector {
  void injectMainMeFragment(MainMeFragment fragment);
}

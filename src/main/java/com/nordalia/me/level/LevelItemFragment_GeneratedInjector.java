/*
 * Hilt entry point in FragmentComponent whose one method fills the injected members of the
 * LevelItemFragment passed in.
 */
package com.nordalia.me.level;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LevelItemFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LevelItemFragment_GeneratedInjector {
  void injectLevelItemFragment(LevelItemFragment fragment);
}

/*
 * Hilt entry point in FragmentComponent; injectSVIPFragment fills SVIPFragment's injected members.
 */
package com.nordalia.me.svip;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SVIPFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SVIPFragment_GeneratedInjector {
  void injectSVIPFragment(SVIPFragment fragment);
}

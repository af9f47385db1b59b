/*
 * Declares a Hilt entry point on FragmentComponent; injectYoutubeVideoListFragment takes a
 * YoutubeVideoListFragment and fills its injected members from that same fragment's component.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = YoutubeVideoListFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface YoutubeVideoListFragment_GeneratedInjector {
    /**
     * The parameter type must match the cast in Hilt_YoutubeVideoListFragment.inject().
     */
    void injectYoutubeVideoListFragment(YoutubeVideoListFragment youtubeVideoListFragment);
}

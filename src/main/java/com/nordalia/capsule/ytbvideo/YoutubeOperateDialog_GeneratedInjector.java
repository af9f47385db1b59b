/*
 * Declares a Hilt entry point on FragmentComponent; injectYoutubeOperateDialog takes a
 * YoutubeOperateDialog and fills its injected members from that fragment's component.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = YoutubeOperateDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface YoutubeOperateDialog_GeneratedInjector {
    /**
     * The parameter type must match the cast in Hilt_YoutubeOperateDialog.inject().
     */
    void injectYoutubeOperateDialog(YoutubeOperateDialog youtubeOperateDialog);
}

/*
 * Hilt entry point installed in the fragment component, used by the base class to cast the
 * component and inject a MainMessageFriendFragment.
 */
package com.tencent.qcloud.yogo.ui.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MainMessageFriendFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MainMessageFriendFragment_GeneratedInjector {
    void injectMainMessageFriendFragment(MainMessageFriendFragment fragment);
}

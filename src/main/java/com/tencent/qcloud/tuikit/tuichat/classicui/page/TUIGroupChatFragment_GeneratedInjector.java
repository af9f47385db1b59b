// Hilt's generated injector of TUIGroupChatFragment: the fragment component implements it to inject the page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TUIGroupChatFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TUIGroupChatFragment_GeneratedInjector {
    void injectTUIGroupChatFragment(TUIGroupChatFragment tuiGroupChatFragment);
}

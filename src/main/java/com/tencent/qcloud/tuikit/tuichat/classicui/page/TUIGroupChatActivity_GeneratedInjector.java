// Hilt's generated injector of TUIGroupChatActivity: the activity component implements it to inject the page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TUIGroupChatActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TUIGroupChatActivity_GeneratedInjector {
    void injectTUIGroupChatActivity(TUIGroupChatActivity tuiGroupChatActivity);
}

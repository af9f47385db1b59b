// Part of the stand-in for the chat UI library's chat page TUIGroupChatActivity (an entry point of the app's Hilt graph),
// in the shape of Hilt's generated code: the activity component implements it to inject the page.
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

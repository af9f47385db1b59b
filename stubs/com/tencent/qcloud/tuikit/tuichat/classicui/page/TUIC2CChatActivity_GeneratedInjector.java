// Part of the stand-in for the chat UI library's chat page TUIC2CChatActivity (an entry point of the app's Hilt graph),
// in the shape of Hilt's generated code: the activity component implements it to inject the page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TUIC2CChatActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TUIC2CChatActivity_GeneratedInjector {
    void injectTUIC2CChatActivity(TUIC2CChatActivity tuic2CChatActivity);
}

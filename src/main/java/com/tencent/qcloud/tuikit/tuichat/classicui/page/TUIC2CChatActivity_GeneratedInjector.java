// Hilt's generated injector of TUIC2CChatActivity: the activity component implements it to inject the page.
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

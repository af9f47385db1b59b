// Hilt's generated injector of TUIC2CChatFragment: the fragment component implements it to inject the page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TUIC2CChatFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TUIC2CChatFragment_GeneratedInjector {
    void injectTUIC2CChatFragment(TUIC2CChatFragment tuic2CChatFragment);
}

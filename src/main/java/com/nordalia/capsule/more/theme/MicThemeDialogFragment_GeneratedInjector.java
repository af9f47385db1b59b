/*
 * Entry point installed in FragmentComponent: the generated component implements this interface,
 * so casting to it exposes the method that fills a MicThemeDialogFragment's fields.
 */
package com.nordalia.capsule.more.theme;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MicThemeDialogFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface MicThemeDialogFragment_GeneratedInjector {
    /**
     * Called only from Hilt_MicThemeDialogFragment.inject(), at most once per fragment.
     */
    void injectMicThemeDialogFragment(MicThemeDialogFragment fragment);
}

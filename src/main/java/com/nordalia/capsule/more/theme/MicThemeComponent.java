package com.nordalia.capsule.more.theme;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(
    topLevelClass = MicThemeDialogFragment.class
)
@e_2
@p3.e_2(
    c_2.class
)
public interface MicThemeComponent {
    /**
     * Called only from Hilt_MicThemeDialogFragment.inject(), at most once per fragment.
     */
    void injectFragment(MicThemeDialogFragment fragment);
}

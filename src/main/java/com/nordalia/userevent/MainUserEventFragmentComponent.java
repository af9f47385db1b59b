package com.nordalia.userevent;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(topLevelClass = MainUserEventFragment.class)
@p3.e_2(c_2.class)
@e_2
public interface MainUserEventFragmentComponent {
    /**
     * Takes the concrete fragment type, matching the cast in its Hilt_ base.
     */
    void inject(MainUserEventFragment mainUserEventFragment);
}

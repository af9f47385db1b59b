package com.nordalia.userevent;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(topLevelClass = UserEventUploadFragment.class)
@p3.e_2(c_2.class)
@e_2
public interface UserEventUploadFragmentComponent {
    /**
     * Takes the concrete fragment type, matching the cast in its Hilt_ base.
     */
    void inject(UserEventUploadFragment userEventUploadFragment);
}

package com.nordalia.userevent;

import D3.a_2;

import F3.e_2;

@p3.e_2(r3.a_2.class)
@e_2
@a_2(topLevelClass = UserEventDetailActivity.class)
public interface UserEventDetailActivityComponent {
    /**
     * Takes the concrete activity type, matching the cast in its Hilt_ base.
     */
    void inject(UserEventDetailActivity userEventDetailActivity);
}

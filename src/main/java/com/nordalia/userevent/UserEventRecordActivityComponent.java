package com.nordalia.userevent;

import D3.a_2;

import F3.e_2;

@p3.e_2(r3.a_2.class)
@e_2
@a_2(topLevelClass = UserEventRecordActivity.class)
public interface UserEventRecordActivityComponent {
    /**
     * Takes the concrete activity type, matching the cast in its Hilt_ base.
     */
    void inject(UserEventRecordActivity userEventRecordActivity);
}

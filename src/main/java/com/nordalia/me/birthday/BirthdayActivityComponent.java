package com.nordalia.me.birthday;

import F3.e_2;

@e_2
@p3.e_2(r3.a_2.class)
@D3.a_2(topLevelClass = BirthdayActivity.class)
public interface BirthdayActivityComponent {

    /**
     * Called from Hilt_BirthdayActivity.inject() at most once per activity.
     */
    void inject(BirthdayActivity activity);
}

package com.nordalia.me.birthday;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BirthdayActivity.class)
public interface BirthdayActivity_GeneratedInjector {

    /**
     * Called from Hilt_BirthdayActivity.inject() at most once per activity.
     */
    void injectBirthdayActivity(BirthdayActivity activity);
}

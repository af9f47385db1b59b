/*
 * Hilt entry point on ActivityComponent through which CountryRoomActivity's members are injected;
 * OriginatingElement ties it to that activity class.
 */
package com.nordalia.home.countryRoom;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CountryRoomActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CountryRoomActivity_GeneratedInjector{
    /**
     * Called from Hilt_CountryRoomActivity.inject, once per activity instance.
     */
    public void injectCountryRoomActivity(CountryRoomActivity activity);
}

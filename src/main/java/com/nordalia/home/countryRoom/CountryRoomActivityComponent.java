package com.nordalia.home.countryRoom;

@D3.a_2(topLevelClass = CountryRoomActivity.class)
@F3.e_2
@p3.e_2(r3.a_2.class)
public interface CountryRoomActivityComponent{
    /**
     * Called from Hilt_CountryRoomActivity.inject, once per activity instance.
     */
    public void inject(CountryRoomActivity activity);
}

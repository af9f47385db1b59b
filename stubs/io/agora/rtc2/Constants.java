// Stand-in for Agora RTC's io.agora.rtc2.Constants: the constants the app passes to the engine stand-in.
package io.agora.rtc2;

public class Constants {
    public static final int ERR_OK = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int AUDIO_PROFILE_DEFAULT = 0;
    public static final int AUDIO_SCENARIO_GAME_STREAMING = 3;
}

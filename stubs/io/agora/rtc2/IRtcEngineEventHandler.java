// Stand-in for Agora RTC's io.agora.rtc2.IRtcEngineEventHandler: the events the engine stand-in reports
// (channel joins and leaves, remote users, volume indications, audio mixing), all on the main thread.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public static class ClientRole {
        public static final int CLIENT_ROLE_BROADCASTER = 1;
        public static final int CLIENT_ROLE_AUDIENCE = 2;
    }

    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
    }

    public static class AudioVolumeInfo {
        /** 0 for the local user. */
        public int uid;
        /** 0 to 255. */
        public int volume;

        public AudioVolumeInfo() {
        }

        AudioVolumeInfo(int uid, int volume) {
            this.uid = uid;
            this.volume = volume;
        }
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioMixingPositionChanged(long position) {
    }

    public void onAudioMixingStateChanged(int state, int reason) {
    }
}

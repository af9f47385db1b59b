// Stand-in for Agora RTC's io.agora.rtc2.ChannelMediaOptions: the media options of a channel connection;
// a null field keeps the engine's default.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
}

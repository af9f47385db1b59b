// Stand-in for Agora RTC's io.agora.rtc2.RtcConnection: names one channel connection (channel and local uid).
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;

    public RtcConnection() {
    }

    public RtcConnection(String channelId, int localUid) {
        this.channelId = channelId;
        this.localUid = localUid;
    }
}

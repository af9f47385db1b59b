// Stand-in for Agora RTC's io.agora.rtc2.RtcEngineEx: the engine stand-in with extra channel connections
// (the PK's second room): join/leave another channel, its volume indications and its remote-audio mute.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineEx extends RtcEngine {
    RtcEngineEx(Context context, String appId) {
        super(context, appId);
    }

    private static String key(RtcConnection connection) {
        return connection.channelId + "#" + connection.localUid;
    }

    private Connection find(RtcConnection connection) {
        return connection == null || connection.channelId == null ? null : extra.get(key(connection));
    }

    public synchronized int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options,
                                          IRtcEngineEventHandler eventHandler) {
        if (connection == null || connection.channelId == null || connection.channelId.isEmpty() || connection.localUid <= 0) {
            return ERR_INVALID_ARGUMENT;
        }
        if (extra.containsKey(key(connection))) return ERR_JOIN_REJECTED;
        Connection c = new Connection(connection.channelId, connection.localUid, eventHandler);
        c.role = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
        if (options != null) {
            if (options.clientRoleType != null) c.role = options.clientRoleType;
            if (options.publishMicrophoneTrack != null) c.publishMic = options.publishMicrophoneTrack;
            if (options.autoSubscribeAudio != null) c.autoSubscribeAudio = options.autoSubscribeAudio;
        }
        extra.put(key(connection), c);
        joined(c);
        return Constants.ERR_OK;
    }

    public synchronized int leaveChannelEx(RtcConnection connection) {
        Connection c = find(connection);
        if (c == null) return ERR_NOT_READY;
        extra.remove(key(connection));
        left(c);
        return Constants.ERR_OK;
    }

    /**
     * smooth and reportVad are ignored here, as in enableAudioVolumeIndication.
     */
    public synchronized int enableAudioVolumeIndicationEx(int interval, int smooth, boolean reportVad, RtcConnection connection) {
        Connection c = find(connection);
        if (c == null) return ERR_NOT_READY;
        c.volumeInterval = Math.max(0, interval);
        c.startVolumes();
        return Constants.ERR_OK;
    }

    public synchronized int muteAllRemoteAudioStreamsEx(boolean muted, RtcConnection connection) {
        Connection c = find(connection);
        if (c == null) return ERR_NOT_READY;
        c.muteAllRemote = muted;
        return Constants.ERR_OK;
    }
}

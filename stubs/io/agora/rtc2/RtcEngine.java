// Stand-in for Agora RTC's io.agora.rtc2.RtcEngine: a voice engine on a device with no audio. It keeps the
// state the app sets (channel, role, local/remote mutes, recording volume, audio mixing) and reports the
// events a real engine would, on the main thread: join/leave, remote users, volume indications computed
// from who is publishing, and the state and position of the background-music mix (timed by the clock,
// silent). Other users in a channel are played by tests through the static simulate* methods.
package io.agora.rtc2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RtcEngine {
    static final int ERR_INVALID_ARGUMENT = -2;
    static final int ERR_NOT_READY = -3;
    static final int ERR_JOIN_REJECTED = -17;

    static final int MIXING_PLAYING = 710;
    static final int MIXING_PAUSED = 711;
    static final int MIXING_STOPPED = 713;
    static final int MIXING_FAILED = 714;
    static final int MIXING_REASON_OK = 0;
    static final int MIXING_REASON_CAN_NOT_OPEN = 701;
    static final int MIXING_REASON_ONE_LOOP_COMPLETED = 721;
    static final int MIXING_REASON_ALL_LOOPS_COMPLETED = 723;

    private static final long POSITION_INTERVAL_MS = 1000;

    /**
     * Every event is posted to this main-thread handler; the real SDK calls IRtcEngineEventHandler
     * methods on its own thread, not the main one, so handler code that touches views runs here
     * without any thread switch.
     */
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** channelId to (uid to speaking level; a negative level is a user in the channel who does not publish). */
    static final Map<String, Map<Integer, Integer>> REMOTES = new HashMap<>();
    static RtcEngineEx instance;
    static int inputLevel = 100;

    /** One joined channel: the main one or an extra (Ex) one. */
    final class Connection {
        final String channelId;
        final int uid;
        final IRtcEngineEventHandler handler;
        final long joinedAt = SystemClock.elapsedRealtime();
        int role;
        boolean publishMic = true;
        boolean autoSubscribeAudio = true;
        boolean muteAllRemote;
        final Set<Integer> mutedRemote = new HashSet<>();
        int volumeInterval;
        final Runnable volumeTick = this::reportVolumes;

        Connection(String channelId, int uid, IRtcEngineEventHandler handler) {
            this.channelId = channelId;
            this.uid = uid;
            this.handler = handler;
        }

        void emit(Event event) {
            if (handler != null) MAIN.post(() -> event.on(handler));
            else for (IRtcEngineEventHandler h : handlers) MAIN.post(() -> event.on(h));
        }

        void startVolumes() {
            MAIN.removeCallbacks(volumeTick);
            if (volumeInterval > 0) MAIN.postDelayed(volumeTick, volumeInterval);
        }

        boolean publishing() {
            return role == IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER && publishMic && audioEnabled
                    && localAudioEnabled && !recordingMuted;
        }

        private void reportVolumes() {
            int local;
            List<IRtcEngineEventHandler.AudioVolumeInfo> speakers = new ArrayList<>();
            int total = 0;
            synchronized (RtcEngine.this) {
                if (!isJoined(this)) return;
                // The local level is made up from the simulated input level scaled by the
                // recording volume and capped at 255: input 100 at volume 200 gives 200, and input
                // 200 at volume 400 gives 255. The real engine measures the microphone.
                local = publishing() ? Math.min(255, inputLevel * recordingVolume / 100) : 0;
                Map<Integer, Integer> remotes = REMOTES.get(channelId);
                if (remotes != null && autoSubscribeAudio && !muteAllRemote) {
                    for (Map.Entry<Integer, Integer> e : remotes.entrySet()) {
                        if (e.getValue() <= 0 || mutedRemote.contains(e.getKey())) continue;
                        int level = Math.min(255, e.getValue());
                        speakers.add(new IRtcEngineEventHandler.AudioVolumeInfo(e.getKey(), level));
                        total = Math.max(total, level);
                    }
                }
            }
            int localVolume = local;
            IRtcEngineEventHandler.AudioVolumeInfo[] remote = speakers.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]);
            int remoteTotal = total;
            if (publishMic) {
                emit(h -> h.onAudioVolumeIndication(
                        new IRtcEngineEventHandler.AudioVolumeInfo[]{new IRtcEngineEventHandler.AudioVolumeInfo(0, localVolume)}, localVolume));
            }
            emit(h -> h.onAudioVolumeIndication(remote, remoteTotal));
            MAIN.postDelayed(volumeTick, volumeInterval);
        }
    }

    interface Event {
        void on(IRtcEngineEventHandler handler);
    }

    final Context context;
    final String appId;
    final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    Connection main;
    final Map<String, Connection> extra = new LinkedHashMap<>();
    boolean audioEnabled;
    boolean localAudioEnabled = true;
    boolean recordingMuted;
    int recordingVolume = 100;
    int clientRole = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    int channelProfile;
    int audioProfile = Constants.AUDIO_PROFILE_DEFAULT;
    int audioScenario;
    final List<String> parameters = new ArrayList<>();
    int volumeInterval;
    final Set<Integer> mutedRemote = new HashSet<>();
    boolean muteAllRemote;

    private String mixingPath;
    private int mixingState = MIXING_STOPPED;
    private int mixingDuration;
    private int mixingCyclesLeft;
    private int mixingBase;
    private long mixingStartedAt;
    private int mixingVolume = 100;
    private final Runnable mixingTick = this::mixingTick;

    RtcEngine(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /** The one engine of the device; a later create adds the handler to it. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null || appId.isEmpty()) throw new IllegalArgumentException("invalid appId");
        if (instance == null) instance = new RtcEngineEx(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
        instance.addHandler(handler);
        return instance;
    }

    /** Leaves every channel, stops the mix and drops the engine. */
    public static void destroy() {
        RtcEngineEx engine;
        synchronized (RtcEngine.class) {
            engine = instance;
            instance = null;
        }
        if (engine == null) return;
        engine.stopAudioMixing();
        engine.leaveChannel();
        for (String key : new ArrayList<>(engine.extra.keySet())) {
            Connection c = engine.extra.get(key);
            engine.leaveChannelEx(new RtcConnection(c.channelId, c.uid));
        }
        engine.handlers.clear();
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public synchronized int enableAudio() {
        audioEnabled = true;
        return Constants.ERR_OK;
    }

    public synchronized int setParameters(String parameters) {
        // Any non-empty string is accepted and only added to parameters, while the real engine
        // reads it as JSON and applies it.
        if (parameters == null || parameters.isEmpty()) return ERR_INVALID_ARGUMENT;
        this.parameters.add(parameters);
        return Constants.ERR_OK;
    }

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return Constants.ERR_OK;
    }

    public synchronized int setClientRole(int role) {
        if (role != IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER
                && role != IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE) return ERR_INVALID_ARGUMENT;
        clientRole = role;
        // No onClientRoleChanged event follows a role change here, while the real engine reports
        // one for a joined channel.
        if (main != null) main.role = role;
        return Constants.ERR_OK;
    }

    public synchronized int setAudioProfile(int profile, int scenario) {
        if (profile < 0 || scenario < 0) return ERR_INVALID_ARGUMENT;
        audioProfile = profile;
        audioScenario = scenario;
        return Constants.ERR_OK;
    }

    /** Reports the volumes every interval ms while in a channel; an interval of 0 or less turns it off. */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        // smooth and reportVad are ignored here, while the real engine uses them to smooth the
        // levels and to report voice activity.
        volumeInterval = Math.max(0, interval);
        if (main != null) {
            main.volumeInterval = volumeInterval;
            main.startVolumes();
        }
        return Constants.ERR_OK;
    }

    public synchronized int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        if (channelId == null || channelId.isEmpty() || uid < 0) return ERR_INVALID_ARGUMENT;
        if (main != null) return ERR_JOIN_REJECTED;
        Connection c = new Connection(channelId, uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1), null);
        c.role = clientRole;
        c.muteAllRemote = muteAllRemote;
        c.mutedRemote.addAll(mutedRemote);
        c.volumeInterval = volumeInterval;
        main = c;
        joined(c);
        return Constants.ERR_OK;
    }

    public synchronized int leaveChannel() {
        Connection c = main;
        if (c == null) return Constants.ERR_OK;
        main = null;
        mutedRemote.clear();
        left(c);
        return Constants.ERR_OK;
    }

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) mutedRemote.add(uid);
        else mutedRemote.remove(uid);
        if (main != null) {
            if (muted) main.mutedRemote.add(uid);
            else main.mutedRemote.remove(uid);
        }
        return Constants.ERR_OK;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        muteAllRemote = muted;
        if (main != null) main.muteAllRemote = muted;
        return Constants.ERR_OK;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return Constants.ERR_OK;
    }

    public synchronized int muteRecordingSignal(boolean muted) {
        recordingMuted = muted;
        return Constants.ERR_OK;
    }

    /** 0 to 400; 100 is the original level. */
    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return ERR_INVALID_ARGUMENT;
        recordingVolume = volume;
        return Constants.ERR_OK;
    }

    /**
     * Starts mixing the file into the local audio, cycle times (-1: without end) from startPos ms. The
     * track's length comes from the file's metadata, else from its size at 128 kbps; a file that cannot be
     * opened is reported as a failed mix.
     */
    public synchronized int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        // loopback is ignored here, while in the real engine it keeps the mix to local playback
        // only.
        if (filePath == null || filePath.isEmpty() || cycle == 0 || cycle < -1 || startPos < 0) return ERR_INVALID_ARGUMENT;
        MAIN.removeCallbacks(mixingTick);
        mixingPath = filePath;
        mixingDuration = trackDuration(filePath);
        if (mixingDuration <= 0) {
            mixingState = MIXING_FAILED;
            mixingEvent(MIXING_FAILED, MIXING_REASON_CAN_NOT_OPEN);
            return Constants.ERR_OK;
        }
        mixingCyclesLeft = cycle;
        mixingBase = Math.min(startPos, mixingDuration);
        mixingStartedAt = SystemClock.uptimeMillis();
        mixingState = MIXING_PLAYING;
        mixingEvent(MIXING_PLAYING, MIXING_REASON_OK);
        scheduleMixingTick();
        return Constants.ERR_OK;
    }

    public synchronized int pauseAudioMixing() {
        if (mixingState != MIXING_PLAYING) return ERR_NOT_READY;
        mixingBase = mixingPosition();
        mixingState = MIXING_PAUSED;
        MAIN.removeCallbacks(mixingTick);
        mixingEvent(MIXING_PAUSED, MIXING_REASON_OK);
        return Constants.ERR_OK;
    }

    public synchronized int resumeAudioMixing() {
        if (mixingState != MIXING_PAUSED) return ERR_NOT_READY;
        mixingStartedAt = SystemClock.uptimeMillis();
        mixingState = MIXING_PLAYING;
        mixingEvent(MIXING_PLAYING, MIXING_REASON_OK);
        scheduleMixingTick();
        return Constants.ERR_OK;
    }

    public synchronized int stopAudioMixing() {
        MAIN.removeCallbacks(mixingTick);
        if (mixingState == MIXING_PLAYING || mixingState == MIXING_PAUSED) {
            mixingState = MIXING_STOPPED;
            mixingEvent(MIXING_STOPPED, MIXING_REASON_OK);
        }
        mixingPath = null;
        return Constants.ERR_OK;
    }

    public synchronized int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return ERR_INVALID_ARGUMENT;
        mixingVolume = volume;
        return Constants.ERR_OK;
    }

    /** Length of the current track in ms, or 0 without one. */
    public synchronized int getAudioMixingDuration() {
        return mixingPath == null ? 0 : mixingDuration;
    }

    /** Position in the current track in ms, or 0 without one. */
    public synchronized int getAudioMixingCurrentPosition() {
        return mixingState == MIXING_PLAYING || mixingState == MIXING_PAUSED ? mixingPosition() : 0;
    }

    public synchronized int setAudioMixingPosition(int pos) {
        if (mixingState != MIXING_PLAYING && mixingState != MIXING_PAUSED) return ERR_NOT_READY;
        mixingBase = Math.max(0, Math.min(pos, mixingDuration));
        mixingStartedAt = SystemClock.uptimeMillis();
        if (mixingState == MIXING_PLAYING) scheduleMixingTick();
        return Constants.ERR_OK;
    }

    // ---- Other users in a channel, played by tests. ----

    /** A user enters the channel without publishing. */
    public static void simulateRemoteUserJoined(String channelId, int uid) {
        // The simulate methods, setSimulatedInputLevel and the static publishing, hears,
        // joinedChannels and reset exist only in this stub; the library's RtcEngine has no such
        // methods.
        synchronized (RtcEngine.class) {
            Map<Integer, Integer> users = REMOTES.get(channelId);
            if (users == null) REMOTES.put(channelId, users = new LinkedHashMap<>());
            if (users.containsKey(uid)) return;
            users.put(uid, -1);
        }
        forChannel(channelId, c -> c.emit(h -> h.onUserJoined(uid, 0)));
    }

    /** A user in the channel publishes audio at that speaking level (0 to 255; 0 is silence, negative stops). */
    public static void simulateRemoteUserPublishing(String channelId, int uid, int level) {
        simulateRemoteUserJoined(channelId, uid);
        synchronized (RtcEngine.class) {
            REMOTES.get(channelId).put(uid, level);
        }
    }

    public static void simulateRemoteUserOffline(String channelId, int uid) {
        synchronized (RtcEngine.class) {
            Map<Integer, Integer> users = REMOTES.get(channelId);
            if (users == null || users.remove(uid) == null) return;
        }
        forChannel(channelId, c -> c.emit(h -> h.onUserOffline(uid, 0)));
    }

    /** The level the device's microphone hears, 0 to 255 (default 100). */
    public static synchronized void setSimulatedInputLevel(int level) {
        inputLevel = Math.max(0, Math.min(255, level));
    }

    /** The network drops and comes back: every joined connection rejoins. */
    public static void simulateRejoin() {
        RtcEngineEx engine = instance;
        if (engine == null) return;
        for (Connection c : engine.connections()) {
            int elapsed = (int) (SystemClock.elapsedRealtime() - c.joinedAt);
            c.emit(h -> h.onRejoinChannelSuccess(c.channelId, c.uid, elapsed));
        }
    }

    public static void simulateError(int err) {
        RtcEngineEx engine = instance;
        if (engine == null) return;
        for (IRtcEngineEventHandler h : engine.handlers) MAIN.post(() -> h.onError(err));
    }

    /** Whether the device sends its microphone into its main channel (whether the others hear it). */
    public static boolean publishing() {
        RtcEngineEx engine = instance;
        if (engine == null) return false;
        synchronized (engine) {
            return engine.main != null && engine.main.publishing();
        }
    }

    /** Whether the device plays that user's audio in its main channel (neither muted alone nor with all). */
    public static boolean hears(int uid) {
        RtcEngineEx engine = instance;
        if (engine == null) return false;
        synchronized (engine) {
            Connection c = engine.main;
            return c != null && c.autoSubscribeAudio && !c.muteAllRemote && !c.mutedRemote.contains(uid);
        }
    }

    /** The channels the device is in, the main one first. */
    public static List<String> joinedChannels() {
        RtcEngineEx engine = instance;
        List<String> ids = new ArrayList<>();
        if (engine != null) for (Connection c : engine.connections()) ids.add(c.channelId);
        return ids;
    }

    /** Drops the engine and every simulated user (a fresh device for the next test). */
    public static void reset() {
        destroy();
        synchronized (RtcEngine.class) {
            REMOTES.clear();
            inputLevel = 100;
        }
    }

    // ---- shared with RtcEngineEx ----

    synchronized List<Connection> connections() {
        List<Connection> list = new ArrayList<>(extra.values());
        if (main != null) list.add(0, main);
        return list;
    }

    synchronized boolean isJoined(Connection c) {
        return c == main || extra.containsValue(c);
    }

    void joined(Connection c) {
        // The elapsed of onJoinChannelSuccess and of onUserJoined is always 0 here, while the real
        // engine reports the milliseconds taken since the join.
        c.emit(h -> h.onJoinChannelSuccess(c.channelId, c.uid, 0));
        List<Integer> present;
        synchronized (RtcEngine.class) {
            Map<Integer, Integer> users = REMOTES.get(c.channelId);
            present = users == null ? new ArrayList<>() : new ArrayList<>(users.keySet());
        }
        for (int uid : present) c.emit(h -> h.onUserJoined(uid, 0));
        c.startVolumes();
    }

    void left(Connection c) {
        MAIN.removeCallbacks(c.volumeTick);
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - c.joinedAt) / 1000);
        c.emit(h -> h.onLeaveChannel(stats));
    }

    private interface ConnectionAction {
        void run(Connection c);
    }

    private static void forChannel(String channelId, ConnectionAction action) {
        RtcEngineEx engine = instance;
        if (engine == null) return;
        for (Connection c : engine.connections()) if (c.channelId.equals(channelId)) action.run(c);
    }

    private int mixingPosition() {
        if (mixingState != MIXING_PLAYING) return mixingBase;
        return (int) Math.min(mixingDuration, mixingBase + SystemClock.uptimeMillis() - mixingStartedAt);
    }

    private void scheduleMixingTick() {
        MAIN.removeCallbacks(mixingTick);
        MAIN.postDelayed(mixingTick, Math.max(1, Math.min(POSITION_INTERVAL_MS, mixingDuration - mixingPosition())));
    }

    private synchronized void mixingTick() {
        if (mixingState != MIXING_PLAYING) return;
        int position = mixingPosition();
        if (position < mixingDuration) {
            mixingPositionEvent(position);
            scheduleMixingTick();
        } else if (mixingCyclesLeft == -1 || mixingCyclesLeft > 1) {
            if (mixingCyclesLeft > 1) mixingCyclesLeft--;
            mixingBase = 0;
            mixingStartedAt = SystemClock.uptimeMillis();
            mixingEvent(MIXING_PLAYING, MIXING_REASON_ONE_LOOP_COMPLETED);
            scheduleMixingTick();
        } else {
            mixingPositionEvent(mixingDuration);
            mixingState = MIXING_STOPPED;
            mixingPath = null;
            mixingEvent(MIXING_STOPPED, MIXING_REASON_ALL_LOOPS_COMPLETED);
        }
    }

    private void mixingEvent(int state, int reason) {
        for (IRtcEngineEventHandler h : handlers) MAIN.post(() -> h.onAudioMixingStateChanged(state, reason));
    }

    private void mixingPositionEvent(long position) {
        for (IRtcEngineEventHandler h : handlers) MAIN.post(() -> h.onAudioMixingPositionChanged(position));
    }

    private static int trackDuration(String path) {
        // A URL gives length 0 and so a failed mix here, although the real engine can play online
        // music files.
        if (path.startsWith("http://") || path.startsWith("https://")) return 0;
        File file = new File(path.startsWith("file://") ? path.substring(7) : path);
        if (!file.isFile() || file.length() == 0) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (ms != null && Integer.parseInt(ms) > 0) return Integer.parseInt(ms);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Without a duration in the metadata, the length is guessed at 16 bytes per ms with a
        // floor of 1000 ms, while the real engine reads the actual track. A 480,000-byte file
        // gives 30,000 ms, and a 4,000-byte one gives 1,000 ms.
        return (int) Math.max(1000, Math.min(Integer.MAX_VALUE, file.length() / 16));
    }
}

/*
 * Wraps one Agora RtcEngineEx for a voice room: it creates the engine, joins and leaves the main
 * channel and extra channels, switches local and remote muting, and mixes a music file into the
 * audio. All methods share the nullable rtcEngine, and most of them change the mute, role and
 * volume flags only after the engine call succeeds. initAndJoinChannel (through initRtc) has to
 * run first; before that, and again after leaveChannel clears the engine, calls do nothing or
 * return a fallback code. The nested RtcEventHandler gets the SDK callbacks and passes audible
 * speakers, mixing progress and mixing stop or failure to CapsuleEventManager and
 * MusicPlayManager, and it reapplies the mic mute after a rejoin.
 */
package com.nordalia.manage

import android.util.Log
import com.common.encryption_constants.ConstantsManager
import com.nordalia.capsule.music.MusicPlayManager
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleMusicEvent
import com.nordalia.common.App
import com.nordalia.common.appContext
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.manager.RecordEventManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.checkHasPermission

object RtcManager {
    private const val TAG = "RtcManager"

    /**
     * A single handler instance is given to RtcEngine.create and to every joinChannelEx, so
     * callbacks from the main channel and from extra channels reach the same methods; leaveChannel
     * removes it.
     */
    private val rtcEventHandler = RtcEventHandler()
    /**
     * Starts at 50 and is updated by setMusicVolume even when no engine exists; playMusic applies
     * it again after each startAudioMixing, so a new track keeps the last chosen level.
     */
    var recordVolume = 50
        private set
    /**
     * Asks the engine on every read and returns 0 when there is no engine.
     */
    val audioMixingCurrentPosition: Long
        get() = rtcEngine?.audioMixingCurrentPosition?.toLong() ?: 0L
    /**
     * Changed only by setMute, and only when both of its steps succeed; true means the client role
     * was switched to audience.
     */
    var isAudienceRole = false //是否是观众
        private set
    /**
     * Written by setMicMute and setMute only when they return 0; onRejoinChannelSuccess reapplies
     * it through setMicMute.
     */
    var isMute = false //是否自己静音
        private set
    /**
     * Reset to false by each joinChannel and set only by applyRemoteMute on ERR_OK;
     * muteRemoteAudioStream and setRemoteMuteEx never change it.
     */
    var isRemoteMute = false //是否对方静音
        private set

    private var rtcEngine: RtcEngineEx? = null

    /**
     * 初始化RTC引擎
     */
    private fun initRtc() {
        // Any exception is printed and rethrown to the caller; rtcEngine can stay null, and every
        // later call is then a no-op or returns its no-engine fallback.
        try {
            // The cast to RtcEngineEx is what makes the *Ex calls used for extra channels
            // available; the app id is picked by the debug flag.
            rtcEngine = RtcEngine.create(
                App.app,
                ConstantsManager.getInstance().getRtcAppId(AndroidConfig.IS_DEBUG),
                rtcEventHandler,
            ) as RtcEngineEx
            // These engine-wide settings run once per created engine, before any join, so they
            // hold for every channel joined with it.
            rtcEngine?.apply {
                //启用音频模块
                enableAudio()
                setParameters("{\"che.audio.aiaec.working_mode\": 0}")
                setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                // The engine begins as audience, so it does not publish the microphone until
                // setMute(false) switches it to broadcaster.
                setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)//和直播模式时有//CHANNEL_PROFILE_LIVE_BROADCASTING
                //音量回调
                enableAudioVolumeIndication(900, 3, false)
            }
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog("initRtc success"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * 初始化并加入房间
     * @param channelId 房间ID
     * @param uid 用户ID
     * @param audioProfile 音频配置，默认 AUDIO_PROFILE_DEFAULT
     * @param token 加入频道使用的token
     */
    suspend fun initAndJoinChannel(
        channelId: String,
        uid: String,
        audioProfile: Int = Constants.AUDIO_PROFILE_DEFAULT,
        token: String? = null,
    ): Pair<Boolean, String?> {
        // Resumes exactly once with a Pair. Without RECORD_AUDIO permission the engine is created
        // but no channel is joined, and the result is still (true, " init success"). Any
        // exception, including the one initRtc rethrows, resolves as false with the message.
        return suspendCancellableCoroutine { cont ->
            try {
                initRtc()
                val hasPermission = checkHasPermission(
                    appContext,
                    "android.permission.RECORD_AUDIO"
                )
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog(": hasPermission=$hasPermission"))
                }
                if (hasPermission) {
                    // joinChannel always passes "joinChannel" as msg after a join call, so a
                    // return code of -17 becomes (false, "joinChannel"). The "join channel fail
                    // code=" text appears only when the exception path hands back a null message.
                    joinChannel(channelId, uid, audioProfile, token) { success, code, msg ->
                        cont.resume(Pair(success, msg ?: if (!success) "join channel fail code=$code" else null))
                    }
                } else {
                    cont.resume(Pair(true, " init success"))
                }
            } catch (e: Exception) {
                cont.resume(Pair(false, "join channel fail ${e.message}"))
            }
        }
    }

    fun joinChannel(
        channelId: String,
        uid: String,
        audioProfile: Int = Constants.AUDIO_PROFILE_DEFAULT,
        token: String? = null,
        joinCallBack: ((success: Boolean, code: Int?, msg: String?) -> Unit)
    ) {
        // Applied before the join; skipped silently when no engine exists.
        rtcEngine?.setAudioProfile(audioProfile, Constants.AUDIO_SCENARIO_GAME_STREAMING)
        isRemoteMute = false
        try {
            // 使用RTC SDK加入频道
            val code = rtcEngine?.joinChannel(token, channelId, null, uid.toInt())
            // The callback fires synchronously with the join call's return code;
            // onJoinChannelSuccess below does nothing, so success reflects only that code being 0.
            joinCallBack.invoke(code == 0, code, "joinChannel")
            if (LogTools.sOpenLog) {
                Log.d("RtcError", LogTools.buildLog("joinChannel ---: $code"))
            }
        } catch (e: Exception) {
            if (LogTools.sOpenLog) {
                Log.d("RtcError", LogTools.buildLog("joinChannel fail: ${e.message}"))
            }
            joinCallBack.invoke(false, -1, e.message)
        }
    }

    /**
     * Joins an additional channel as a listen-only audience member: the microphone is not
     * published and remote audio is subscribed automatically. leaveChannelEx and setRemoteMuteEx
     * later rebuild the connection from fetchUserId(), so they only match it when localUid is that
     * id.
     */
    fun joinChannelEx(channelId: String, localUid: Int, token: String) {
        RecordEventManager.recordLogId("joinChannelEx,channelid=$channelId")
        val option = ChannelMediaOptions().apply {
            clientRoleType = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE
            publishMicrophoneTrack = false
            autoSubscribeAudio = true
        }

        val ternCon = RtcConnection().apply {
            this.channelId = channelId
            this.localUid = localUid
        }
        rtcEngine?.joinChannelEx(token, ternCon, option, rtcEventHandler)
        // Volume reports for this connection arrive at the same onAudioVolumeIndication as the
        // main channel's.
        rtcEngine?.enableAudioVolumeIndicationEx(900, 3, true, ternCon)
    }

    /**
     * 离开频道
     */
    fun leaveChannel() {
        MusicPlayManager.stopMusic()
        val result = rtcEngine?.leaveChannel()
        rtcEngine?.removeHandler(rtcEventHandler)
        // From here on every method treats the manager as uninitialised until initAndJoinChannel
        // creates a new engine; connections made with joinChannelEx are not left here.
        rtcEngine = null
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog("leaveChannel: result=${result}"))
        }
        // Records any non-zero result, and also the null result when no engine existed.
        if (result != 0 || result == null) {
            RecordEventManager.recordLog("leaveChannel,${result}")
        }

    }

    fun leaveChannelEx(channelId: String) {
        val ternCon = RtcConnection().apply {
            this.channelId = channelId
            // toInt() throws NumberFormatException if the stored user id is not numeric.
            this.localUid = UserInfoManager.fetchUserId().toInt()
        }
        rtcEngine?.leaveChannelEx(ternCon)
    }

    /**
     * 音乐总时长
     */
    fun musicTotalDuration(): Long {
        // Returns 0 without an engine; otherwise it converts the engine's mixing duration to Long.
        if (rtcEngine != null) {
            return rtcEngine!!.audioMixingDuration.toLong()
        }
        return 0L
    }

    /**
     * 静音远端音频流
     * @param uid 用户ID
     * @param mute 静音标识
     */
    fun muteRemoteAudioStream(uid: Int, mute: Boolean) {
        val result = rtcEngine?.muteRemoteAudioStream(uid, mute)
        // The local mute set in CapsuleDataService changes only when the engine accepts the call
        // with 0; a null engine leaves it unchanged.
        if (result == 0) {
            CapsuleDataService.addOrRemoveLocalMuteRemoteAudioStream(uid, mute)
        }
    }

    fun pauseAudioMixing(): Int? {
        return rtcEngine?.pauseAudioMixing()
    }

    /**
     * 播放音乐
     * @param filePath 音乐文件路径
     * @param cycle 循环次数
     * @return 0:成功 1：异常 2：引擎未初始化
     */
    fun playMusic(filePath: String, cycle: Int): Int {
        // Return values: the startAudioMixing result as it comes back (0 on success), 1 if an
        // exception was thrown, and 2 without an engine.
        if (rtcEngine != null) {
            // Any current mix is stopped first so that only one track plays; cycle is passed as
            // the loop count, and playback starts at position 0.
            rtcEngine?.stopAudioMixing()
            try {
                val result = rtcEngine!!.startAudioMixing(filePath, false, cycle, 0)
                //设置混音音量
                rtcEngine!!.adjustAudioMixingVolume(recordVolume)
                return result
            } catch (e: Exception) {
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog(": e=$e"))
                }
                RecordEventManager.recordLog("playMusic e=$e")
                return 1
            }
        } else {
            RecordEventManager.recordLog("rtc playMusic rtcEngine=null")
            return 2
        }
    }

    fun resumeAudioMixing(): Int? {
        return rtcEngine?.resumeAudioMixing()
    }

    fun seekMusicPosition(position: Int) {
        rtcEngine?.setAudioMixingPosition(position)
    }

    /**
     * 设置麦克风静音
     * @param muted 静音状态
     * @return 0:成功
     */
    fun setMicMute(muted: Boolean, formType: String? = null): Int {
        // Codes: -200 without an engine, -1 if the mute call threw, 0 once it returned; the SDK's
        // own return value is not checked. Unlike setMute, this leaves local capture and the
        // client role unchanged.
        var result = -200
        if (rtcEngine != null) {
            result = -1
            try {
                rtcEngine?.muteRecordingSignal(muted)
                result = 0
            } catch (e: java.lang.Exception) {
            }
            if (LogTools.sOpenLog) {
                Log.d(
                    "TAG",
                    LogTools.buildLog("RtcEngineTagEvent: mute=$muted,result=$result,formType=$formType")
                )
            }
            if (result == 0) {
                isMute = muted
            }
        }
        return result
    }

    /**
     * 设置音乐音量
     * @param volume 音量大小
     */
    fun setMusicVolume(volume: Int) {
        rtcEngine?.adjustAudioMixingVolume(volume)
        recordVolume = volume
    }

    /**
     * 静音指定频道内所有远端音频流
     * @param mute 静音标识
     * @return 0:成功
     */
    fun setRemoteMuteEx(mute: Boolean, channelId: String): Int {
        if (LogTools.sOpenLog) {
            Log.d(TAG, LogTools.buildLog("RtcEngineTag:setRemoteMuteEx mute=${mute}"))
        }
        val ternCon = RtcConnection().apply {
            this.channelId = channelId
            this.localUid = UserInfoManager.fetchUserId().toInt()
        }
        val excuteResult: Int =
            rtcEngine?.muteAllRemoteAudioStreamsEx(mute, ternCon) ?: -1
        return excuteResult
    }

    /**
     * 停止音频混音
     * @return 0:成功
     */
    fun stopAudioMixing(): Int? {
        return rtcEngine?.stopAudioMixing()
    }

    /**
     * 设置自己静音
     */
    fun setMute(mute: Boolean, formType: String? = null): Int {
        // Without an engine the method returns -200. With one, a step that throws leaves its code
        // at -1, and the method returns 0 only when both steps succeed. Otherwise it returns
        // result2 if only the role switch failed, or else result; for example, if enableLocalAudio
        // throws, it returns -1.
        var result = -200
        var result2 = -201
        if (rtcEngine != null) {
            result = -1
            result2 = -1
            try {
                // Muting stops local capture and drops the role to audience, and unmuting does the
                // reverse, so the role follows the mute state.
                rtcEngine?.enableLocalAudio(!mute)
                result = 0
            } catch (e: java.lang.Exception) {
            }
            try {
                rtcEngine?.setClientRole(
                    if (mute) {
                        IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE
                    } else {
                        IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER
                    }
                )

                result2 = 0
            } catch (e: java.lang.Exception) {
            }
            if (LogTools.sOpenLog) {
                Log.d(
                    "TAG",
                    LogTools.buildLog("RtcEngineTagEvent: mute=$mute,result=$result,result2=$result2,formType=$formType")
                )
            }
            if (result == 0 && result2 == 0) {
                if (!mute) {
                    // Unmuting resets the recording volume to 100, replacing any earlier
                    // adjustment.
                    rtcEngine?.adjustRecordingSignalVolume(100)
                }
                isMute = mute//是否禁言
                isAudienceRole = mute
                return 0
            }
            return if (result == 0) {
                result2
            } else {
                result
            }
        }
        return if (result == 0) {
            result2
        } else {
            result
        }
    }

    /**
     * 设置对方静音
     * @param mute 禁言状态 true为禁言
     * @return 0:成功
     */
    fun applyRemoteMute(mute: Boolean): Int {
        if (LogTools.sOpenLog) {
            Log.d("TAG", LogTools.buildLog("RtcEngineTag:setRemoteMute mute=${mute}"))
        }
        // -202 means no engine and -1 means the call threw; isRemoteMute changes only on ERR_OK.
        var excuteResult: Int = -202
        if (rtcEngine != null) {
            excuteResult = -1
            try {
                excuteResult = rtcEngine?.muteAllRemoteAudioStreams(mute) ?: -1
            } catch (e: java.lang.Exception) {
            }
            if (excuteResult == Constants.ERR_OK) {
                isRemoteMute = mute
            }
        }

        return excuteResult
    }

    /**
     * A nested class rather than an inner one: it reaches the shared state through the RtcManager
     * object.
     */
    class RtcEventHandler : IRtcEngineEventHandler() {
        override fun onError(err: Int) {
            if (LogTools.sOpenLog) {
                Log.i(TAG, LogTools.buildLog("声网错误: $err"))
            }
            RecordEventManager.recordLog("rtc error,$err")

        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

        }

        override fun onLeaveChannel(stats: RtcStats?) {
        }

        //重连成功回调 需要重新设置mute
        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            // Acts only when the current user rejoins the current room; rejoins on extra channels
            // are ignored. Only the recording-signal mute is reapplied, not enableLocalAudio or
            // the client role.
            if (channel == CapsuleDataService.roomId() &&
                uid.toString() == UserInfoManager.fetchUserId()
            ) {
                RecordEventManager.recordLog("rtc onRejoinChannelSuccess,channel=$channel,elapsed=$elapsed")
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("重连成功"))
                }
                setMicMute(isMute)
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            Log.d(TAG, "onUserJoined uid=$uid")
        }

        override fun onAudioVolumeIndication(
            speakers: Array<out AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            // Speakers at volume 0 are dropped, and an empty list is still sent when nobody is
            // audible.
            if (speakers != null) {
                //只回调音量不为0的用户对应的uid,
                val filterResult = speakers.filter { info ->
                    info.volume > 0
                }
                val uids = filterResult.map {
                    it.uid
                }
                CapsuleEventManager.notifySpeak(uids)
            }
        }


        override fun onAudioMixingPositionChanged(position: Long) {
            super.onAudioMixingPositionChanged(position)
            // Passes the position on as received, wrapped in MusicPlayProgress.
            CapsuleEventManager.onAction(CapsuleMusicEvent.MusicPlayProgress(position))
        }

        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            // Only the stopped and failed states act; playing and paused are ignored.
            when (state) {
                //播放中
                710 -> {

                }

                //已暂停
                711 -> {

                }

                //已停止
                713 -> {
                    //全部循环(723)或单次循环(721)播放完成后切歌
                    if (reason == 723 || reason == 721) {
                        // Moves to the next track only when looping has finished; a stop with any
                        // other reason, such as the stopAudioMixing call in playMusic, does not
                        // advance.
                        MusicPlayManager.playNext(true)
                    }
                }

                //播放失败
                714 -> {
                    // Reads the track that is current at the moment of failure, for the log; the
                    // SDK reason code goes into MusicFail.
                    val musicUrl = MusicPlayManager.musicPlay?.musicUrl
                    RecordEventManager.recordMusicException(
                        true,
                        "onAudioMixingStateChanged",
                        "code=$reason,url=$musicUrl,name=${MusicPlayManager.musicPlay?.musicName}"
                    )
                    CapsuleEventManager.onAction(
                        CapsuleMusicEvent.MusicFail(
                            reason,
                            "onAudioMixingStateChanged"
                        )
                    )
                }
            }
        }
    }

}

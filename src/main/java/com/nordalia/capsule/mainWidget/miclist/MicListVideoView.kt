/*
 * Shows a ten-seat mic grid alongside an embedded YouTube player that follows the room's shared
 * video state. While the view is attached, it collects CapsuleDataService.ytbVideoStatusFlow and
 * routes each event. Empty events hide the player. Play and change events load a video, building
 * the player on first use through playVideo and reusing it through changeVideo once isReady is
 * set. Update events seek, play or pause through updateVideo. The custom player UI calls back into
 * closeYtbModel, updateRemote and selectVideoDialog, so local actions go out through
 * CapsuleDataService. currentVideoInfo holds the last entity received; it is used both to detect
 * the same video and to decide who may push updates.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.MicListVideoViewBinding
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleYoutubeEvent
import com.nordalia.capsule.ytbvideo.CustomPlayerUiController
import com.nordalia.capsule.ytbvideo.YoutubeOperateDialog
import com.nordalia.capsule.ytbvideo.YtbVideoEntity
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.findFragmentActivity
import kotlinx.coroutines.launch

class MicListVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseMicListView(context, attrs) {

    /**
     * Assigned in initView, which runs from init, so every later member can use it.
     */
    private lateinit var mBinding: MicListVideoViewBinding
    private val TAG = "MicListVideoView"

    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Added as a listener in onReady; its currentSecond, state and videoDuration feed updateRemote
     * and the END handling in updateVideo.
     */
    private val playerTracker: YouTubePlayerTracker = YouTubePlayerTracker()
    private var playerUiController: CustomPlayerUiController? = null
    /**
     * Set to true only inside onReady and never cleared here; it decides whether an incoming
     * entity goes to changeVideo (reuse the player) or playVideo (initialize it).
     */
    private var isReady = false
    /**
     * Last entity seen from a play event, an END update or updateVideo; its videoId is compared in
     * updateVideo and its uid gates updateRemote.
     */
    private var currentVideoInfo: YtbVideoEntity? = null

    init {
        initView()
    }

    private fun initView() {
        // Inflation must come first because initMicListNPos reads the mic views from the binding.
        mBinding = MicListVideoViewBinding.inflateInto(LayoutInflater.from(context), this)
        initMicListNPos()
        mBinding.settingVideoImage.singleClick {
            selectVideoDialog()
        }
        mBinding.closeVideoImage.singleClick {
            closeYtbModel()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputes the mic center points after every layout pass, so they follow size changes.
        getMicCenterPointList()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new collector is launched on each attach, and its lifetime follows getMicsScope.
        getMicsScope().launch {
            CapsuleDataService.ytbVideoStatusFlow.collect {
                when (it) {
                    is CapsuleYoutubeEvent.YoutubeEmpty -> {
                        emptyViewStatus()
                    }

                    is CapsuleYoutubeEvent.YoutubePlay -> {
                        if (LogTools.sOpenLog) {
                            Log.d(TAG, LogTools.buildLog("YoutubePlay=${it.entity.playerState}"))
                        }
                        currentVideoInfo = it.entity
                        // A play event already in END state is turned into YoutubeEmpty by writing
                        // the flow's value, and this collector then runs the empty branch.
                        if (it.entity.playerState == MicYtbPlayerState.END.state) {
                            CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeEmpty
                        } else {
                            mBinding.closeVideoImage.invisible()
                            mBinding.settingVideoImage.invisible()
                            // The first play event initializes the player; later ones only load
                            // the new video id into it.
                            if (isReady) {
                                changeVideo(it.entity)
                            } else {
                                playVideo(it.entity)
                            }
                        }
                    }

                    is CapsuleYoutubeEvent.YoutubeChange -> {
                        if (LogTools.sOpenLog) {
                            Log.d(TAG, LogTools.buildLog("YoutubeChange"))
                        }
                        mBinding.closeVideoImage.invisible()
                        mBinding.settingVideoImage.invisible()
                        // Unlike a play event, a change event does not store the entity in
                        // currentVideoInfo.
                        changeVideo(it.entity)
                    }

                    is CapsuleYoutubeEvent.YoutubeUpdate -> {
                        if (LogTools.sOpenLog) {
                            Log.d(TAG, LogTools.buildLog("YoutubeUpdate"))
                        }
                        // For an END update, the entity is stored before emptying, so later
                        // same-video checks use it.
                        if (it.entity.playerState == MicYtbPlayerState.END.state) {
                            currentVideoInfo = it.entity
                            CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeEmpty
                        } else {
                            mBinding.closeVideoImage.invisible()
                            mBinding.settingVideoImage.invisible()
                            updateVideo(it.entity)
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        //释放播放器
        mBinding.youtubePlayerView.release()
        super.onDetachedFromWindow()
    }

    private fun playVideo(entity: YtbVideoEntity?) {
        // With a null entity, the empty button is shown and nothing else happens.
        mBinding.youtubePlayerView.invisible(entity == null)
        mBinding.emptyVideoButton.visibility = if (entity == null) View.VISIBLE else View.GONE
        if (entity == null) return
        // If videoId is null, the player is never initialized and isReady stays false, so the next
        // event goes through playVideo again.
        entity.videoId?.let { videoId ->
            val options = IFramePlayerOptions.Builder()
                .controls(0)//去掉自带的UI
                .fullscreen(0)
                .origin("https://example.com")
                .build()
            mBinding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {

                override fun onReady(youTubePlayer: YouTubePlayer) {
                    super.onReady(youTubePlayer)
                    if (LogTools.sOpenLog) {
                        Log.d(TAG, LogTools.buildLog("entity.videoId==%s".format(videoId)))
                    }
                    // isReady and playerUiController are both set here, and changeVideo's non-null
                    // assertion depends on that pairing.
                    isReady = true
                    this@MicListVideoView.youTubePlayer = youTubePlayer
                    youTubePlayer.addListener(playerTracker)

                    // using a custom UI
                    playerUiController = CustomPlayerUiController(
                        mBinding.youtubePlayerView,
                        youTubePlayer,
                        {
                            closeYtbModel()
                        },
                        {
                            updateRemote(it)
                        },
                        {
                            updateRemote()
                        }, {
                            selectVideoDialog()
                        })
                    // A missing uid is passed as an empty string.
                    playerUiController!!.updateOPConent(entity.uid ?: "")
                    mBinding.youtubePlayerView.setCustomPlayerUi(playerUiController!!.roomView)
                    // Starts at the entity's progress in seconds, for example progress 42 starts
                    // at 42f, or at 0f when progress is null.
                    youTubePlayer.loadVideo(videoId, entity.progress?.toFloat() ?: 0f)
                    // The video is loaded and then paused at once, so a paused room shows the same
                    // frame for everyone.
                    if (entity.playerState == MicYtbPlayerState.PAUSED.state) {
                        youTubePlayer.pause()
                    }
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    super.onStateChange(youTubePlayer, state)
                    if (LogTools.sOpenLog) {
                        Log.d(TAG, LogTools.buildLog("state==%s".format(state.name)))
                    }
                    // A natural end reported by the player drives the same empty path as an END
                    // state from the room.
                    if (state == PlayerConstants.PlayerState.ENDED) {
                        CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeEmpty
                    }

                }
            }, options)
        }
    }

    private fun changeVideo(entity: YtbVideoEntity) {
        // Calls made before the player is ready, or with a blank id, are ignored.
        if (!isReady || entity.videoId.isNullOrEmpty()) return
        playerUiController!!.updateOPConent(entity.uid ?: "")
        if (entity.playerState == MicYtbPlayerState.END.state) {
            CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeEmpty
        } else {
            mBinding.youtubePlayerView.visible()
            mBinding.emptyVideoButton.invisible()
            youTubePlayer?.loadVideo(entity.videoId, entity.progress?.toFloat() ?: 0f)
        }
    }

    private fun emptyViewStatus() {
        // The player is paused rather than released, so it stays ready and the next play event
        // goes to changeVideo.
        youTubePlayer?.pause()
        mBinding.youtubePlayerView.invisible()
        mBinding.emptyVideoButton.visible()
        //清空ui状态
        if (CapsuleDataService.meIsRoomAdminOrOwner()) {
            mBinding.closeVideoImage.visible()
            mBinding.settingVideoImage.visible()
        } else {
            mBinding.closeVideoImage.invisible()
            mBinding.settingVideoImage.invisible()
        }
    }

    //退出展示模式
    private fun closeYtbModel() {
        // Only the right-hand button of the confirmation dialog closes video mode, through a
        // coroutine call to CapsuleDataService.closeYtbVideo.
        SingleDialog(
            context,
            context.getString(R.string.exit_video_room_mode),
            onRightClick = {
                getMicsScope().launch {
                    CapsuleDataService.closeYtbVideo()
                }//关闭模式
            })
            .show()
    }

    private fun updateVideo(currentVideoInfo: YtbVideoEntity) {
        if (LogTools.sOpenLog) {
            Log.d(TAG, LogTools.buildLog("更新mic的视频信息"))
        }
        currentVideoInfo.let {
            // The same video is detected by comparing videoId with the stored entity. A match
            // seeks in place, for example to 90f for progress 90, instead of reloading.
            if (it.videoId == this.currentVideoInfo?.videoId) {
                if (LogTools.sOpenLog) {
                    Log.d(
                        TAG,
                        LogTools.buildLog("是同个视频 进度==${it.progress} 状态=${it.playerState}")
                    )
                }
                //是同个视频  要调整播放进度时间
                youTubePlayer?.seekTo(it.progress?.toFloat() ?: 0f)
                //这里还需要判断当前的播放状态
                if (it.playerState == MicYtbPlayerState.PLAYING.state) {
                    youTubePlayer?.play()
                } else if (it.playerState == MicYtbPlayerState.PAUSED.state) {
                    youTubePlayer?.pause()
                } else if (it.playerState == MicYtbPlayerState.END.state) {
                    // On END for the same video, the view switches to empty, then pauses and seeks
                    // to the tracked duration, so the player rests on the last frame.
                    CapsuleDataService.ytbVideoStatusFlow.value = CapsuleYoutubeEvent.YoutubeEmpty
                    youTubePlayer?.pause()
                    youTubePlayer?.seekTo(playerTracker.videoDuration)
                }
                //更新当前视频信息
                this.currentVideoInfo = it
            } else {
                if (LogTools.sOpenLog) {
                    Log.d(TAG, LogTools.buildLog("不然就切换播放新的视频"))
                }
                //不然就切换播放新的视频
                this.currentVideoInfo = it//更新当前视频信息
                // A different video before the player is ready falls back to full initialization.
                if (isReady) {
                    changeVideo(it)
                } else {
                    playVideo(it)
                }
            }
        }
    }

    private fun selectVideoDialog() {
        //打开弹框
        findFragmentActivity()?.let {
            val fragment = YoutubeOperateDialog()
            // The dialog is shown on the hosting FragmentActivity's support manager; nothing
            // happens if no such activity is found.
            fragment.show(it.supportFragmentManager, "YoutubeOperateDialog")
        }
    }

    private fun updateRemote(time: Float? = null) {
        //非当前Ytb拥有者不能更新播放视频的状态
        if (currentVideoInfo?.uid != UserInfoManager.fetchUserId()) return
        getMicsScope().launch {
            currentVideoInfo?.let {
                var currentTime : Float
                var status:String
                // With a time, such as a seek from the custom UI, that time is sent with PLAYING.
                // Without one, the state is toggled: if the tracker reports PLAYING, it sends
                // PAUSED at currentSecond, and any other tracked state sends PLAYING.
                if (time != null) {
                    currentTime = time
                    status = MicYtbPlayerState.PLAYING.state
                } else {
                    currentTime = playerTracker.currentSecond
                    status = if(playerTracker.state == PlayerConstants.PlayerState.PLAYING){
                        MicYtbPlayerState.PAUSED.state
                    }else {
                        MicYtbPlayerState.PLAYING.state
                    }
                }
                CapsuleDataService.updateSeekYtbVideo(
                    entity = it,
                    seekPosition = currentTime,
                    seekAccount = status)
            }

        }
    }

    override fun getMicViewByMicPos(micPos: Int): BaseMicView? {
        // Out-of-range positions return null; with ten views, micPos 10 or -1 yields null.
        return if (micPos in (0 until micListView.size)) micListView[micPos] else null
    }

    override fun initMicListNPos() {
        // List order defines seat positions: micView0 is position 0 through micView9 at position
        // 9.
        micListView.addAll(arrayListOf(
            mBinding.micView0,
            mBinding.micView1,
            mBinding.micView2,
            mBinding.micView3,
            mBinding.micView4,
            mBinding.micView5,
            mBinding.micView6,
            mBinding.micView7,
            mBinding.micView8,
            mBinding.micView9,
        ))

        // Only eight image slots are registered, fewer than the ten seats.
        micCpListView.addAll(arrayListOf(
            mBinding.webp1Image,
            mBinding.webp2Image,
            mBinding.webp3Image,
            mBinding.webp4Image,
            mBinding.webp5Image,
            mBinding.webp6Image,
            mBinding.webp7Image,
            mBinding.webp8Image,
        ))

        // Matches the ten views just added to micListView.
        micNum = 10
    }

}

/*
 * Keeps a row of seat views in step with room state. Subclasses fill micListView and micCpListView
 * and set micNum, then initAllMicWithDate seeds each seat from CapsuleDataService. While attached,
 * the view collects CapsuleEventManager mic events and RTC speaker lists. It maps each raw seat
 * index to a list index with calculatePosition, drops any index outside 0 until micNum via
 * checkPosOut, and passes the change to the matching BaseMicView. Collectors start in
 * onAttachedToWindow and are cancelled in onDetachedFromWindow, so the view can be attached again.
 */
package com.nordalia.capsule.mainWidget.miclist

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.capsule.mainWidget.miclist.mic.BaseMicView
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.room.CapsuleMicEvent
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.screenWidth
import com.nordalia.common.ext.show
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.CapsuleCpMicEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * 麦位列表播放动画
 */
abstract class BaseMicListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Seat views indexed by list position; every loop here reads indices 0 until micNum, so it
     * must hold at least micNum entries before those loops run.
     */
    val micListView = arrayListOf<BaseMicView>()

    /**
     * Overlay images for couple-pair animations, indexed by seat; only positions within its own
     * indices are touched, so it may be shorter than micListView.
     */
    val micCpListView = arrayListOf<ImageView>()

    /**
     * Number of seats in use; it bounds every loop and the range accepted by checkPosOut, so with
     * zero every seat-specific event is ignored.
     */
    var micNum = 0

    /**
     * SupervisorJob keeps one failed collector from cancelling the others, and Main.immediate runs
     * view updates on the main thread without redispatching when already there.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    open fun getMicsScope(): CoroutineScope = scope

    /**
     * Holds only the lifecycle-bound sound-wave collector; the fallback collector lives on scope
     * and is ended by cancelChildren instead.
     */
    private var soundWaveJob: Job? = null

    /**
     * Seat i gets micPos i and the member from queue position i with no cross-PK offset, then
     * refreshes its up/down and lock display; overlays are drawn only after all seats are set.
     */
    open fun initAllMicWithDate() {
        for (i in 0 until this.micNum) {
            micListView[i].apply {
                micPos = i
                micInfo = CapsuleDataService.getRoomQueueMemberInfoByMicPosition(i)
                updateUpOrDownMic()
                updateMicLock()
            }
        }
        initCpAnim()
    }

    private fun initCpAnim() {
        // Draws an overlay for every stored seat entry whose key fits micCpListView; unlike the
        // event path, no room type check happens here.
        CapsuleDataService.seatCpInfoMap.entries.forEach {
            val pos = it.key
            val cpMicEntity = it.value
            if (LogTools.sOpenLog) {
                Log.i("TAG", LogTools.buildLog("MicCpInfoChange: pos=$pos,cpMicEntity=$cpMicEntity"))
            }
            if (pos in micCpListView.indices) {
                showCpAnim(entity = cpMicEntity, view = micCpListView[pos])
            }
        }
    }

    abstract fun getMicViewByMicPos(pos: Int): BaseMicView?

    abstract fun initMicListNPos()

    /**
     * Passes the switch value unchanged to each of the first micNum seats.
     */
    fun setAllMicCharmLayout(charSwitch: Int) {
        for (i in 0 until micNum) {
            micListView[i].showMicCharmLayout(charSwitch)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With a lifecycle owner, sound-wave collection pauses below STARTED and ends with the
        // owner or on detach. Without one it runs on scope until detach.
        findViewTreeLifecycleOwner()?.let { owner ->
            soundWaveJob = owner.lifecycleScope.launch {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    CapsuleEventManager.rtcEvents.collect {
                        onSpeakSoundWaveUpdate(it)
                    }
                }
            }
        } ?: run {
            scope.launch {
                CapsuleEventManager.rtcEvents.collect {
                    onSpeakSoundWaveUpdate(it)
                }
            }
        }

        // The mic-event collector runs on scope whether or not a lifecycle owner exists, so it
        // keeps updating while the host is below STARTED, until detach.
        scope.launch {
            CapsuleEventManager.micEvents.collect { event ->
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog("micEvents: event=$event"))
                }
                when (event) {
                    is CapsuleMicEvent.MicSates -> {
                        val pos = calculatePosition(event.pos)
                        // return@collect skips only this event; the collector keeps running for
                        // later ones.
                        if (checkPosOut(pos)) return@collect

                        // 10002 refreshes the lock state and 10001 refreshes the ban state; any
                        // other value is ignored.
                        if (event.second == 10002) {
                            micListView[pos].updateMicLock()
                        } else if (event.second == 10001) {
                            micListView[pos].updateMicBan(isClicked = false, tag = "ban_pos")
                        }
                    }

                    is CapsuleMicEvent.MicBottomMicStates -> {
                        // A null position becomes -1, which calculatePosition keeps as -1 and
                        // checkPosOut then rejects.
                        val pos = calculatePosition(event.pos ?: -1, event.isTargetRoom)
                        if (checkPosOut(pos)) return@collect
                        // Only an explicit true triggers the update; false and null are ignored.
                        if (event.micNeedUpdate == true) {
                            micListView[pos].updateMicBan(event.muteSate, true, "BottomMic")
                        }
                    }

                    // 上麦状态
                    is CapsuleMicEvent.MicUpOrDown -> {
                        val pos = calculatePosition(event.pos, event.isTargetRoom)
                        if (checkPosOut(pos)) return@collect
                        micListView[pos].updateUpOrDownMic()
                    }

                    // 魅力值
                    is CapsuleMicEvent.MicCharm -> {
                        val pos = calculatePosition(event.pos, event.isTargetRoom)
                        if (checkPosOut(pos)) return@collect
                        micListView[pos].updateMicCharm()
                    }

                    // 角色变换 房主 管理员
                    is CapsuleMicEvent.MicMemberRoleChange -> {
                        val pos = calculatePosition(event.pos)
                        if (checkPosOut(pos)) return@collect
                        micListView[pos].updateMemberRole()
                    }

                    // 麦位表情
                    is CapsuleMicEvent.MicEmoji -> {
                        val pos = calculatePosition(event.pos)
                        if (checkPosOut(pos)) return@collect
                        micListView[pos].updateMicEmoji(faceEntity = event.emoji)
                    }

                    // 魅力值开关
                    is CapsuleMicEvent.MicCharmSwitch -> {
                        // The switch applies to all seats, so no position lookup is needed.
                        setAllMicCharmLayout(event.charSwitch)
                    }

                    // 头饰更新
                    is CapsuleMicEvent.MicHeadwearChange -> {
                        // The seat is found by uid and mapped with isTargetRoom left false, so in
                        // cross-PK mode it is offset by the same rule as this room's own seats.
                        val pos = CapsuleDataService.fetchUidMicPos(event.entity.uid.toString())
                        val calculatePosition = calculatePosition(pos)
                        if (checkPosOut(calculatePosition)) return@collect
                        micListView[calculatePosition].updateHeadWear(event.entity.webpUrl)
                    }

                    is CapsuleMicEvent.MicCpInfoChange -> {
                        if (LogTools.sOpenLog) {
                            Log.i("TAG", LogTools.buildLog(":MicCpInfoChange event.posList==${event.posList}"))
                        }
                        // Overlay changes are applied only when roomType equals 3; otherwise the
                        // event is dropped. A missing map entry gives null, which hides that
                        // overlay.
                        if (CapsuleDataService.roomType != 3) return@collect
                        event.posList?.forEach {
                            // Each entry is converted with toInt and used directly as an overlay
                            // index, without calculatePosition.
                            val pos = it.toInt()
                            if (pos in micCpListView.indices) {
                                val cpMicEntity = CapsuleDataService.seatCpInfoMap[pos]
                                if (LogTools.sOpenLog) {
                                    Log.i("TAG", LogTools.buildLog("MicCpInfoChange:222 pos=$pos,cpMicEntity=$cpMicEntity"))
                                }
                                showCpAnim(entity = cpMicEntity, view = micCpListView[pos])
                            }
                        }
                    }

                    is CapsuleMicEvent.MicAloneMuteChange -> {
                        val pos = CapsuleDataService.fetchUidMicPos(event.uid.toString())
                        val calculatePosition = calculatePosition(pos)
                        if (checkPosOut(calculatePosition)) return@collect
                        micListView[calculatePosition].updateMicMuteAlone(event.muted)
                    }
                }
            }
        }
    }

    /**
     * Cancels the collectors launched on scope and the lifecycleScope collector; scope stays usable
     * for the next attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        soundWaveJob?.cancel()
        soundWaveJob = null
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Levels 2 through 5 each pick their own asset; null or any other level falls to the last
     * branch.
     */
    private fun fetchCpAnim(level: Int?): String {
        return when (level) {
            2 -> "https://cdn.example/9fbad50a1806824813878078137f6b56.webp"
            3 -> "https://cdn.example/3443b76f93980fbba856380ee9793625.webp"
            4 -> "https://cdn.example/7b404fe26201bfe5156c838435871f47.webp"
            5 -> "https://cdn.example/d63dc983f24d91b9a1dd619eabd3b031.webp"
            else -> "https://cdn.example/d863faef0ce2a057b3881b352156ad85.webp"
        }
    }

    protected fun showCpAnim(entity: CapsuleCpMicEntity?, view: ImageView) {
        // The overlay shows only for relation 1 with a non-null level; otherwise it is cleared and
        // hidden, so a reused view drops a stale image.
        if (entity == null || entity.relation != 1 || entity.level == null) {
            view.clearAnimation()
            view.setImageDrawable(null)
            view.hide()
        } else {
            view.show()
            view.loadImg(fetchCpAnim(entity.level))
        }
    }

    /**
     * 麦位说话时显示声波动画
     */
    protected fun onSpeakSoundWaveUpdate(list: List<Int>) {
        list.forEach {
            // A uid of 0 is replaced by the current user's id before lookup, and -1 entries are
            // skipped entirely.
            val rtcUid = if (it == 0) UserInfoManager.fetchUserId() else it
            if (it != (-1)) {
                var v1 = CapsuleDataService.fetchUidMicPos(rtcUid.toString())
                var isTargetRoom=false
                // If the uid is not on this room's seats during cross-PK, it is looked up on the
                // opposing room's seats and marked as target room.
                if (v1 == -1 && CapsuleDataService.isRoomCrossPKModel()) {
                    v1 = CapsuleDataService.fetchUidCrossPKMicPos(rtcUid.toString())
                    isTargetRoom=true
                }
                val pos = calculatePosition(v1,isTargetRoom)
                if (LogTools.sOpenLog) {
                    Log.d("TAG", LogTools.buildLog("pos=${v1}  rtcUid=$it"))
                }
                // -1 means no seat was found; checkPosOut also rejects indices at or past micNum,
                // such as offset cross-PK positions on a short list.
                if (pos == -1) return@forEach
                if (checkPosOut(pos)) return@forEach
                micListView[pos].startSoundWaveAnim()
            }
        }
    }

    /**
     * 跨房PK时，阵营与 isTargetRoom 一致的麦位下标偏移10
     */
    protected fun calculatePosition(pos: Int, isTargetRoom: Boolean = false): Int {
        // Negative input, including the -1 not-found value, stays -1.
        if (pos < 0) {
            return -1
        }
        return CapsuleDataService.run {
            var realPos = pos
            // Example: in cross-PK with isCrossPKCampBlue() true, pos 3 with isTargetRoom true
            // gives 13, while isTargetRoom false gives 3; outside cross-PK it stays 3.
            if (isRoomCrossPKModel() && isCrossPKCampBlue() == isTargetRoom) {
                realPos += 10
            }
            realPos
        }
    }

    protected fun checkPosOut(integer: Int?): Boolean {
        // Null counts as out of range; with micNum 8, indices 0 through 7 are in, and 8 or -1 are
        // out.
        val b1 = integer?.let { (0 until micNum).contains(integer) } ?: false
        return !b1
    }

    open fun canCloseGame() {}

    open fun showGameUrl(url: String, webView: WebView, callBack: () -> Unit) {}

    open fun showTotalFlow() {}

    /**
     * Releases every seat view in the list, not just the first micNum, and does not cancel the
     * collectors.
     */
    open fun release() {
        if (LogTools.sOpenLog) {
            Log.d("TAG", LogTools.buildLog("micList release called"))
        }
        micListView.forEach {
            it.release()
        }
    }


    /**
     * For each seat, computes the top-left corner of an 80dp square centred on its avatar in
     * screen coordinates and stores the result as micPointMap.
     */
    fun getMicCenterPointList() {
        val micSize = 80.getDp()
        val listPoint = SparseArray<Point>()
        var pointResult = Pair(0, 0)
        for (i in 0 until micNum) {
            val it = micListView[i]
            val location = IntArray(2)
            it.ivAvatar?.let { avatarIView ->
                avatarIView.getLocationOnScreen(location)
                // A zero x or y is treated as not yet laid out, and the seat is skipped, leaving a
                // gap at that key in the SparseArray.
                if (location[0] == 0 || location[1] == 0) return@let
                // Example LTR: x 100, avatar width 60 and micSize 80 give 100+30-40=90. RTL adds
                // half the square instead and subtracts screenWidth, so with screenWidth 1080 the
                // result is 100+30+40-1080=-910, the square's right edge measured back from the
                // screen's right edge.
                pointResult = if (LanguageService.rtlLang()) {
                    Pair(
                        location[0] + avatarIView.width / 2 + micSize / 2 - screenWidth,
                        location[1] + avatarIView.height / 2 - micSize / 2
                    )
                } else {
                    Pair(
                        location[0] + avatarIView.width / 2 - micSize / 2,
                        location[1] + avatarIView.height / 2 - micSize / 2
                    )
                }
                listPoint.put(
                    i,
                    Point(
                        pointResult.first,
                        pointResult.second
                    )
                )
            }
        }
        // With no points found, the earlier map in CapsuleDataService is left untouched.
        if (listPoint.size() == 0) return
        CapsuleDataService.micPointMap = listPoint
    }

}

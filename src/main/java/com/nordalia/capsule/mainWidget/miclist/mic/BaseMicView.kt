/*
 * Renders one microphone seat in a room's seat list and opens its action popup when tapped. A
 * subclass sets micInfo and micPos, calls initView once its layout with these ids is present, then
 * calls showSeatInfo. showSeatInfo splits into an occupied path (nick, avatar, head wear, charm,
 * role, local mute) and an empty path (seat or lock icon, seat number). Several updates read
 * room-wide state from CapsuleDataService, such as room type, charm map, charm switch and admin
 * rights. isInterceptEvent lets a subclass block ban, mute and click handling, and release stops
 * the running animations.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import toast.ToastUtils
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.tencent.qcloud.yogo.entity.TimEmojiEntity
import com.tencent.qcloud.yogo.manager.EmojiManager
import com.nordalia.capsule.R
import com.nordalia.capsule.mainWidget.miclist.PulsatingWaveView
import com.nordalia.capsule.online.CapOnlineUserDialog
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.loadCircleAvatar
import com.nordalia.common.utils.loadWebpGif
import com.nordalia.entity.CapsuleQueueEntity

/**
 * 麦位的基本模型，提供麦位的展示
 */
abstract class BaseMicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Child views are filled only by initView; an id missing from a subclass layout leaves its
     * field null, and every later update to it quietly does nothing.
     */
    var ivMuteAlone: AppCompatImageView? = null
    var btnNickWithRole: MaterialButton? = null
    var ivSeat: ImageView? = null
    var ivBanMic: ImageView? = null
    var ivHeadWearWebp: ImageView? = null
    var ivAvatar: ImageView? = null
    var soundWave: PulsatingWaveView? = null
    var ivFace: ImageView? = null

    var tvCharmValue: MaterialButton? = null


    var onMicroItemClickListener: OnMicroItemClickListener? = null
    var micInfo: CapsuleQueueEntity? = null
    /**
     * -100 means no position has been assigned; clicks are refused while it holds, and a seat
     * number is shown only for values above -1.
     */
    var micPos = -100

    open fun initView() {
        ivSeat = findViewById(R.id.iv_seat)
        ivBanMic = findViewById(R.id.iv_ban_mic)
        ivHeadWearWebp = findViewById(R.id.iv_head_wear)
        ivAvatar = findViewById(R.id.iv_avatar)
        btnNickWithRole = findViewById(R.id.btn_nick_with_role)
        soundWave = findViewById(R.id.sound_wave)
        ivFace = findViewById(R.id.iv_face)
        tvCharmValue = findViewById(R.id.tv_charm_value)
        ivMuteAlone = findViewById(R.id.iv_mute_alone)



        // Tapping either the head wear or the seat opens the same action popup.
        ivHeadWearWebp?.singleClick {
            onMicItemListView()
        }
        ivSeat?.singleClick {
            onMicItemListView()
        }
    }

    /**
     * 麦位数据变化时更新上下麦状态
     */
    abstract fun updateUpOrDownMic()

    /**
     * 更新麦位禁麦状态显示。
     */
    fun updateMicBan(forceBan: Boolean? = null, isClicked: Boolean, tag: String? = null) {
        // The sound wave stops before the intercept check, so even an intercepted call ends the
        // pulse.
        stopSoundWaveAnim()

        if (isInterceptEvent()) {
            return
        }

        // 麦位是否被禁麦
        val isBan = micInfo?.roomMic?.muted() == true

        // In clicked mode forceBan decides: true shows the close icon; false on a seat already
        // muted shows the ban icon again; null leaves the icon set from forceBan == true, which is
        // false.
        if (isClicked){
            // 按强制禁麦状态显示
            ivBanMic?.show(forceBan == true)
            if (forceBan!=null && forceBan){
                ivBanMic?.setImageResource(R.drawable.ic_capsule_mic_close)
            }

            if (forceBan!=null && !forceBan && isBan){
                ivBanMic?.show()
                ivBanMic?.setImageResource(R.drawable.ic_capsule_mic_ban)
            }
        }else{
            // 按麦位禁麦状态显示
            ivBanMic?.show(isBan)
            if (isBan){
                ivBanMic?.setImageResource(R.drawable.ic_capsule_mic_ban)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    open fun showSeatInfo() {

        val roomMember = micInfo?.roomMember
        val roomMic = micInfo?.roomMic

        // isClicked is false here, so only the seat's own muted flag decides the ban icon at this
        // step.
        updateMicBan(micInfo?.roomMic?.muted(), false, tag = "showSeatInfo")

        // A seat counts as occupied only when both the member and the mic data are present.
        if (roomMember != null && roomMic != null) {
            btnNickWithRole?.text = roomMember.nick
            ivAvatar?.show()
            ivAvatar?.loadCircleAvatar(
                roomMember.avatar ?: "",
                errPic = ContextCompat.getDrawable(context, com.nordalia.common.R.drawable.ic_default_avatar)
            )

            if (LogTools.sOpenLog) Log.d("BaseMicView", LogTools.buildLog("showHeadWear nick=${roomMember.nick},uid${roomMember.account}" + "+  headwearwebp=${roomMember.webpHeadwearUrl}"))

            updateHeadWear(roomMember.webpHeadwearUrl)     //更新头上的动画
            // With false, updateMicCharm calls updateMicBan again in clicked mode using the charm
            // entry's micStatus. Because that runs after the line above, it decides the final
            // icon. For example, micStatus 1 shows the close icon, and any other status on a muted
            // seat shows the ban icon.
            updateMicCharm(false)  //更新魅力值
            // When there is no room info the default 2 is passed, and 2 is the value that shows
            // the charm.
            showMicCharmLayout(CapsuleDataService.currentRoomInfo?.charmOpen ?: 2)

            updateMemberRole()
            updateMicMuteAlone()
        } else {
            // The empty-seat path resets every member view so a reused view keeps nothing from the
            // previous occupant.
            updateMicLock()
            // 更新禁麦
            micInfo?.roomMic?.let {
                ivBanMic?.visibility = if (it.muted()) View.VISIBLE else View.GONE
            }
            btnNickWithRole?.icon = null

            // Positions are zero-based, so micPos 3 is labelled "4".
            if (micPos > -1) {
                btnNickWithRole?.text = (micPos + 1).toString()
            }
            ivAvatar?.hide()
            ivAvatar?.setImageDrawable(null)
            clearHeadWearWebp()
            tvCharmValue?.text = ""
            tvCharmValue?.invisible()
            ivMuteAlone?.gone()
        }
    }

    internal fun onMicItemListView() {
        if (LogTools.sOpenLog) Log.d("TAG", LogTools.buildLog("called onclick called $micInfo $micPos $onMicroItemClickListener"))
        if (isInterceptEvent()) {
            return
        }
        // Both micInfo and an assigned position are needed before the menu can be built.
        if (micInfo == null || micPos == -100) {
            ToastUtils.show("Microphone position information error")
            return
        }
        // 空麦位被锁且自己不是管理员或房主时，只提示锁麦，不弹出操作
        if (micInfo?.roomMember == null && micInfo?.roomMic?.locked() == true && !CapsuleDataService.meIsRoomAdminOrOwner()) {
            ToastUtils.show(context.getString(R.string.he_microphone_position_has_been_locked_you_do_not_have_permission_to_operate))
            return
        }

        // The builder chain collects the menu entries for this seat. The invite callback opens the
        // online-user dialog for this position, but only when the context is a CapsuleActivity.
        val items = MicItemClickBuilder().init(context, micInfo!!).moveToMic().kickMic().inviteTaUpMic(micPos.toString()) {
            //展示选择弹窗内容
            if (context is CapsuleActivity) {
                val onlineDialog = CapOnlineUserDialog.newInstance(micPos)
                onlineDialog.show((context as CapsuleActivity).supportFragmentManager, "CapOnlineUserDialog")
            }
        }.turnOffSound().banMic().kickOut().blackUser().toChat(null).toProfile().lockMic().managerState().build()
        if (LogTools.sOpenLog) Log.i("TAG", LogTools.buildLog(": onClick: items=${items.size}"))
        val capsuleActivity = context as CapsuleActivity
        capsuleActivity.dialogManager.showCommonPopupDialog(btnItems = items)
        if (LogTools.sOpenLog) Log.i("TAG", LogTools.buildLog(": onClick 11111: items=${items.size}"))
    }


    fun updateMemberRole() {
        val roomMember = micInfo?.roomMember

        if (roomMember == null) {
            btnNickWithRole?.icon = null
            return
        }
        // Creator is checked first, so a member who is both creator and manager gets the owner
        // icon.
        if (roomMember.isCreator() == true) {
            btnNickWithRole?.setIconResource(R.drawable.ic_capsule_role_owner)
        } else if (roomMember.isManager() == true) {
            //房间管理员
            btnNickWithRole?.setIconResource(R.drawable.ic_capsule_role_admin)
        } else {
            btnNickWithRole?.icon = null
        }
    }

    /**
     * 更新麦位的魅力值信息
     */
    open fun updateMicCharm(isClicked: Boolean = true) {
        // The charm map is keyed by member account. An empty seat or a missing entry shows "0".
        val charmMap = CapsuleDataService.micCharmMap
        val account = this.micInfo?.roomMember?.account
        val entity = charmMap[account]

        tvCharmValue?.text = "${entity?.value ?: 0}"

        // 非点击时按魅力值数据中的麦位状态更新禁麦显示
        if (!isClicked){
            // The default isClicked = true skips this step, so callers that only refresh the charm
            // value leave the ban icon alone.
            updateMicBan(entity?.micStatus==1, true, tag = "updateMicCharm")
        }
    }

    /**
     * 根据魅力值开关显示麦位魅力值
     */
    fun showMicCharmLayout(charmOpen: Int) {
        // Only charmOpen 2 on an occupied seat shows the value. INVISIBLE rather than GONE keeps
        // its space in the layout.
        tvCharmValue?.visibility =
            if (charmOpen == 2 && micInfo?.roomMic != null && micInfo?.roomMember != null) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    /**
     * 更新表情信息
     */
    fun updateMicEmoji(faceEntity: TimEmojiEntity? = null) {
        if (LogTools.sOpenLog) Log.i("TAG", LogTools.buildLog("updateMicEmoji:faceEntity=$faceEntity "))
        // A null entity, or a face view without a context, clears and hides the face.
        if (ivFace?.context == null || faceEntity == null) {
            ivFace?.setImageDrawable(null)
            ivFace?.hide()

            return
        }

        // faceType 0 with a URL plays the animated image twice and hides it when it ends. faceType
        // 2 with a negative faceId plays a one-shot frame animation from EmojiManager. Any other
        // case clears the face.
        if (faceEntity.faceType == 0 && faceEntity.animUrl != null) {
            ivFace?.setImageDrawable(null)
            ivFace?.show()
            ivFace?.let { face ->
                face.loadWebpGif(face.context, faceEntity.animUrl, onAnimEnd = {
                    ivFace?.hide()
                }, loopCount = 2)
            }
        } else if (faceEntity.faceType == 2 && (faceEntity.faceId ?: 0) < 0) {
            val drawableList = faceEntity.resultIndexes
            val drawable = drawableList?.let {
                EmojiManager.getDrawable(context, faceEntity.faceId ?: 0, it)
            }
            if (LogTools.sOpenLog) Log.i("TAG", LogTools.buildLog(":drawable=$drawable "))
            // If EmojiManager gives no drawable, or there are no result indexes, the face is left
            // as it was.
            if (null != drawable && context != null) {
                ivFace?.show()
                ivFace?.setImageDrawable(drawable)
                ivFace?.scaleType = ImageView.ScaleType.CENTER_CROP
                val frameAnimation = drawable
                frameAnimation.isOneShot = true
                frameAnimation.start()
            }
        } else {
            ivFace?.setImageDrawable(null)
            ivFace?.hide()
        }
    }

    /**
     * 清除 webp 效果
     */
    private fun clearHeadWearWebp() {
        ivHeadWearWebp?.setImageDrawable(null)
        ivHeadWearWebp?.clearAnimation()
        ivHeadWearWebp?.invisible()
    }

    /**
     * 更新头饰地址
     */
    open fun updateHeadWear(url: String?) {
        if (url != null) {
            ivHeadWearWebp?.visible()

            // The very large loop count keeps the head wear animating for as long as the seat is
            // shown.
            ivHeadWearWebp?.loadWebpGif(context, url, loopCount = 9999999)
        } else {
            ivHeadWearWebp?.invisible()
        }
    }


    /**
     * 根据房间类型更新麦位的锁定状态图标
     */
    open fun updateMicLock() {
        // Each listed room type has its own seat and lock icon pair, and all other types use the
        // default pair. The lock variant is chosen only when micInfo exists and its mic is locked.
        when (CapsuleDataService.roomType) {
            9 -> ivSeat?.setImageResource(
                if (micInfo != null && micInfo?.roomMic?.locked() == true) R.drawable.ic_capsule_mic_lock_cp else R.drawable.ic_capsule_mic_seat_cp
            )

            8 -> ivSeat?.setImageResource(
                if (micInfo != null && micInfo?.roomMic?.locked() == true) R.drawable.ic_capsule_mic_lock_noble else R.drawable.ic_capsule_mic_seat_noble
            )

            4 -> ivSeat?.setImageResource(
                if (micInfo != null && micInfo?.roomMic?.locked() == true) R.drawable.ic_capsule_mic_locked_video else R.drawable.ic_capsule_mic_seat_video
            )

            else -> ivSeat?.setImageResource(
                if (micInfo != null && micInfo?.roomMic?.locked() == true) R.drawable.ic_capsule_mic_locked else R.drawable.ic_capsule_mic_seat
            )
        }
    }

    @SuppressLint("SetTextI18n")
    open fun cleanAnim() {}

    /**
     * Subclass cleanup runs first, then the shared animations and images are cleared.
     */
    fun release() {
        cleanAnim()
        stopSoundWaveAnim()
        clearHeadWearWebp()
        ivFace?.setImageDrawable(null)
        ivFace?.clearAnimation()
    }


    /**
     * The start method is public so callers can start the pulse. Stopping happens inside
     * updateMicBan and release.
     */
    fun startSoundWaveAnim(){
        soundWave?.startPulse()
    }

    private fun stopSoundWaveAnim(){
        soundWave?.stopPulse()
    }

    /**
     * 是否拦截事件
     */
    open fun isInterceptEvent(): Boolean {
        return false
    }

    open fun updateMicMuteAlone(data: Boolean? = null) {
        Log.d("WDASDA", "updateMicMuteAlone==")
        if (isInterceptEvent()) {
            return
        }
        val micInfo = micInfo
        val account = micInfo?.roomMember?.account
        if (account == null) {
            Log.d("WDASDA", "gone==")
            ivMuteAlone?.gone()
        } else {
            // A value passed in overrides the lookup. Otherwise CapsuleDataService is asked
            // whether this member's audio is muted locally, with the account converted to an Int
            // uid.
            if (data != null) {
                ivMuteAlone?.visibility = if (data) View.VISIBLE else View.GONE
                Log.d("WDASDA", "mute==$data")
            } else {
                val isMuteAlone = CapsuleDataService.isLocalMuteRemoteAudioStreamUid(account.toInt())
                ivMuteAlone?.visibility = if (isMuteAlone) View.VISIBLE else View.GONE
                Log.d("WDASDA", "va==${isMuteAlone}")
            }
        }
    }
}

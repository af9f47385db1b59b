/*
 * A mic seat for cross-room PK whose team camp comes from an XML attribute. The camp decides three
 * things: whether touches on the seat are intercepted, which charm map feeds its charm value, and
 * whether the blue or red seat and lock icons are used. The other camp's data comes from
 * CapsuleDataService and its crossPKModuleInstance.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.entity.CapsuleCharmEntity

/**
 * 跨房麦位
 */
class CrossPKMicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseMicView(context, attrs) {

    //0：蓝队 1：红队    xml里配置
    private var campBlue = 0

    init{
        LayoutInflater.from(context).inflate(R.layout.view_mic_cross_pk,this)
        // With no attrs, or no cross_pk_team_camp value, campBlue stays CAMP_BLUE.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CrossPKMicView, 0, 0).apply {
                campBlue = getInt(R.styleable.CrossPKMicView_cross_pk_team_camp,CAMP_BLUE)
                recycle()
            }
        }

        initView()
    }

    override fun initView() {
        super.initView()
        showSeatInfo()
    }

    /**
     * If the logged-in user's camp is blue, only red seats intercept. Otherwise blue seats
     * intercept only when the current room is the red camp, so in every other case nothing is
     * blocked.
     */
    override fun isInterceptEvent(): Boolean {
        if(CapsuleDataService.isCrossPKCampBlue()){
            return campBlue == CAMP_RED
        }else{
            if(CapsuleDataService.crossPKModuleInstance.isRedCamp(CapsuleDataService.currentRoomUid) && campBlue == CAMP_BLUE){
                return true
            }
        }
        return false
    }

    /**
     * When the seat's camp matches the user's camp, the charm value comes from micCharmMap.
     * Otherwise it comes from the opponent map, keyed by the seated account. For example, a blue
     * user looking at a red seat reads crossPKMicCharmMap. A missing entry shows 0.
     */
    override fun updateMicCharm(isJoinGetCharm : Boolean) {
        val charmEntity = if (CapsuleDataService.isCrossPKCampBlue() == (campBlue == CAMP_BLUE)){
             //登录用户所在战队
            CapsuleDataService.micCharmMap
        }else{
             //登录用户所在战队对面的战队
            CapsuleDataService.crossPKModuleInstance.crossPKMicCharmMap
        }[micInfo?.roomMember?.account] as CapsuleCharmEntity?
        tvCharmValue?.text = (charmEntity?.value ?: 0L).toString()

        // When the call is not a join, a micStatus of 1 is passed on as a PK stop, and any other
        // status, or no entry, passes false.
        if(!isJoinGetCharm){
            val isPkStop = charmEntity?.micStatus == 1
            updateMicBan(isPkStop,true,"updateMicCharm")
        }
    }

    /**
     * Only CAMP_BLUE gets the blue icons, so any other camp value uses the red icons.
     */
    override fun updateMicLock() {
        if(campBlue == CAMP_BLUE){
            ivSeat?.setImageResource(if(micInfo !=null && micInfo?.roomMic != null && micInfo?.roomMic?.locked() == true){
                R.drawable.ic_capsule_mic_lock_cross_pk_blue
            }else{
                R.drawable.ic_capsule_mic_seat_cross_pk_blue
            })
        }else{
            ivSeat?.setImageResource(if(micInfo !=null && micInfo?.roomMic != null && micInfo?.roomMic?.locked() == true){
                R.drawable.ic_capsule_mic_lock_cross_pk_red
            }else{
                R.drawable.ic_capsule_mic_seat_cross_pk_red
            })
        }
    }

    override fun updateUpOrDownMic() {
        showSeatInfo()
    }

    companion object{
        const val CAMP_BLUE = 0 //蓝队
        const val CAMP_RED = 1 //红队
    }
}

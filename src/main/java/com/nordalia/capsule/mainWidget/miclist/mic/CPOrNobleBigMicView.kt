/*
 * A mic seat view that inflates the CP/noble layout and picks its seat icon from
 * CapsuleDataService.roomType and the seat's lock state. Seat info is drawn once during
 * construction and again on each up or down mic change.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.utils.LogTools

class CPOrNobleBigMicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseMicView(context, attrs) {

    init {
        // Inflation into this view comes before initView, so showSeatInfo acts on the views of
        // this layout.
        LayoutInflater.from(context).inflate(R.layout.view_mic_cp_noble,this)
        initView()
    }

    override fun initView(){
        super.initView()
        showSeatInfo()
    }

    /**
     * The icon set depends on the room type: 9 and 8 get their own icons, and any other value uses
     * the generic seat and lock icons.
     */
    override fun updateMicLock() {
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(":CapsuleDataService.getRoomType()==" + CapsuleDataService.currentRoomInfo?.type.toString() + " "))
        }
        // 9: CP room, 8: noble room
        if(CapsuleDataService.roomType == 9){
            // The lock icon appears only when micInfo and its roomMic are non-null and locked()
            // returns true. Any null falls back to the open seat icon, and a null ivSeat sets
            // nothing.
            ivSeat?.setImageResource(if(micInfo !=null && micInfo?.roomMic != null && micInfo?.roomMic?.locked() == true){
                R.drawable.ic_capsule_mic_lock_cp
            }else{
                R.drawable.ic_capsule_mic_seat_cp
            })
        }else if(CapsuleDataService.roomType == 8){
            ivSeat?.setImageResource(if(micInfo !=null && micInfo?.roomMic != null && micInfo?.roomMic?.locked() == true){
                 R.drawable.ic_capsule_mic_lock_noble
            }else{
                R.drawable.ic_capsule_mic_seat_noble
            })
        }else{
            ivSeat?.setImageResource(if(micInfo !=null && micInfo?.roomMic != null && micInfo?.roomMic?.locked() == true){
                R.drawable.ic_capsule_mic_locked
            }else{
                R.drawable.ic_capsule_mic_seat
            })
        }
    }

    /**
     * A user going up or down the mic redraws the whole seat through showSeatInfo.
     */
    override fun updateUpOrDownMic() {
        showSeatInfo()
    }
}

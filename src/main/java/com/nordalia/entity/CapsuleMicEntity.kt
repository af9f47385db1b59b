package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @desc ：麦位状态
 */
@Parcelize
class CapsuleMicEntity: Parcelable {

    /**
     * Only 1 counts as muted or locked; null or any other value reads as open.
     */
    var micState:Int? = null//麦克风 0 开麦 1 闭麦
        private set

    var posState:Int? =null//麦位 0 开麦 1 锁麦
        private set


    var position:Int? = null
    /**麦位是否锁定*/
    fun locked():Boolean =posState == 1

    /**麦克是否静音*/
    fun muted():Boolean = micState == 1
}

/*
 * Holds one mic seat's state as nullable codes. micState and posState can only be set inside the
 * class, so outside code gets them filled through parceling. locked() and muted() treat code 1 as
 * true, and null counts as false.
 */
package com.nordalia.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * @desc ：麦位状态
 */
@Parcelize
class CapsuleMicEntity: Parcelable {

    var micState:Int? = null//麦克风 0 开麦 1 闭麦
        private set

    var posState:Int? =null//麦位 0 开麦 1 锁麦
        private set


    var position:Int? = null
    /**麦位是否锁定*/
    fun locked():Boolean =posState == 1

    /**麦克是否静音*/
    fun muted():Boolean = micState == 1

    /**
     * The custom Parceler writes and reads the three values in the same order. Changing one side
     * without the other shifts values into the wrong fields.
     */
    private companion object : Parceler<CapsuleMicEntity> {
        override fun CapsuleMicEntity.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(micState)
            parcel.writeValue(posState)
            parcel.writeValue(position)
        }

        override fun create(parcel: Parcel): CapsuleMicEntity = CapsuleMicEntity().apply {
            // A null written by writeValue reads back as null, so an absent state stays null.
            micState = parcel.readValue(Int::class.java.classLoader) as Int?
            posState = parcel.readValue(Int::class.java.classLoader) as Int?
            position = parcel.readValue(Int::class.java.classLoader) as Int?
        }
    }
}

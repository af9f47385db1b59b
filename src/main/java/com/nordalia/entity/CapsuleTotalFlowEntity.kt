package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*房间流水*/
@Parcelize
data class CapsuleTotalFlowEntity(

    val roomTotalFlow: Long,/*房间流水*/

    val roomWeekFlow: Int,/*房间周榜流水*/

    val roomId: String,

    val roomUid: String,/*房主uid*/

) : Parcelable {}

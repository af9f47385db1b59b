/*
 * Parcelable record of one charge: its id, user id, product id and two channel strings.
 */
package com.nordalia.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so it can be built with no arguments.
 */
@Parcelize
data class ChargeRecordEntity(
    var chargeRecordId: String? = "",
    var uid: Int? = 0,
    var chargeProdId: String? = "",
    var channel: String? = "",
    var appChannel: String? = ""
) : Parcelable

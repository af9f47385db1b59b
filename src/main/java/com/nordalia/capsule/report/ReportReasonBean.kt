/*
 * One report reason: a numeric type plus its display text, parcelable.
 */
package com.nordalia.capsule.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportReasonBean(
    val reportType: Int,
    val seasonaStr: String
) : Parcelable

/*
 * Value record for a custom background picture: its URL plus type and status codes.
 */
package com.nordalia.capsule.setting.background

data class CapCustomBgEntity (
    val id: Int,
    val picType: Int,
    val picUrl: String,
    val status: Int,
)

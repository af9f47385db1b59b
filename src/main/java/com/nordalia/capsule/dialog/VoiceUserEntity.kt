/*
 * Nullable display fields for one voice user; data-class equality drives list diffing.
 */
package com.nordalia.capsule.dialog

data class VoiceUserEntity(
    val name: String?,
    val avatar: String?,
    val uid: String?,
)

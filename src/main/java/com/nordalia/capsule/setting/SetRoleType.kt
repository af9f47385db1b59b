/*
 * Pairs an integer type code with a display title, compared by value.
 */
package com.nordalia.capsule.setting

data class SetRoleType (
    val type: Int,
    val title: String,
)

/*
 * Holds an optional integer type and message for a logout; both default to null.
 */
package com.nordalia.common.event

data class EventLogout(
    val type: Int? = null,
    val msg: String? = null
)

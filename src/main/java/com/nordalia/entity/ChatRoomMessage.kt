package com.nordalia.entity

interface ChatRoomMessage {
    val id: String

    val route: Int

    /**
     * These companion constants are the interface's TYPE_* values; keep them equal when adding
     * types.
     */
    companion object {
        const val TYPE_UNKNOWN = -1
        const val TYPE_SYSTEM = 0
        const val TYPE_USER = 1
        const val TYPE_GIFT = 2
    }
}

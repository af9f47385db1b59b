/*
 * Immutable holder of one Long unread count, with data-class value equality.
 */
package com.nordalia.entity

data class UnReadCountEvent(val count: Long)

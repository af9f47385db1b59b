/*
 * Builds a log tag from the receiver's class name, capped at 23 characters.
 */
package com.nordalia.common.ext

/**
 * Anonymous classes have an empty simple name, so the full name is used and its last 23 characters
 * kept.
 */
val <T : Any> T.TAG: String get() = if (this::class.java.isAnonymousClass) {
    this::class.java.name.let { if (it.length > 23) it.substring(it.length - 23, it.length) else it }
} else {
    this::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
}

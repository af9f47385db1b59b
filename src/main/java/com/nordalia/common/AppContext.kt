/*
 * Exposes appContext, which calls AppKt.getAppContext() again on every read.
 */
package com.nordalia.common

val appContext: App get() = AppKt.getAppContext()

/*
 * Runtime error whose message reads "[eventType] details", with both parts kept as fields.
 */
package com.nordalia.common.manager

class UploadEventException(
    val eventType: String,
    val details: String
) : RuntimeException("[$eventType] $details")

/*
 * Runtime exception whose message joins the type and details as "[type] details".
 */
package com.nordalia.common.manager

class AppEventException(
    val eventType: String,
    val details: String
) : RuntimeException("[$eventType] $details")

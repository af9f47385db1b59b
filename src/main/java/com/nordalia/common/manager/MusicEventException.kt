/*
 * Unchecked exception whose message is details prefixed by bracketed eventType.
 */
package com.nordalia.common.manager

class MusicEventException(val eventType: String, val details: String) :
    RuntimeException("[${eventType}] ${details}")

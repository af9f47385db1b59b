package com.nordalia.common.network

/**
 * Outcome of a request as a screen reads it.
 */
enum class ResponseStatus {
    SUCCESS,
    ERROR,
}

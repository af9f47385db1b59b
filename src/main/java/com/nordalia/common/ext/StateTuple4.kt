package com.nordalia.common.ext

/**
 * 封装一个四元组
 */
data class StateTuple4<A, B, C, D>(val a: A, val b: B, val c: C, val d: D)

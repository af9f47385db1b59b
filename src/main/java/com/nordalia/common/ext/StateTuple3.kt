package com.nordalia.common.ext

/**
 * 封装一个三元组
 */
data class StateTuple3<A, B, C>(val a: A, val b: B, val c: C)

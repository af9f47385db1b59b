package com.nordalia.common.ext

/**
 * 封装一个二元组
 */
data class StateTuple2<A, B>(val a: A, val b: B)

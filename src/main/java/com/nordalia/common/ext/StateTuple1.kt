package com.nordalia.common.ext

/**
 * 封装一个一元组
 */
data class StateTuple1<A>(val a: A)

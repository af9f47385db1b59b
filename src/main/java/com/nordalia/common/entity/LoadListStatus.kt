/*
 * Mutable list-loading state: request kind, end-of-data flags, and a nullable error flag.
 */
package com.nordalia.common.entity

data class LoadListStatus(
    var reqType: Int = 1,
    var noMore: Boolean = false, //没有更多数据
    var noDate: Boolean = false, // 没数据
    var reqError: Boolean? = null
)

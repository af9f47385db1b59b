/*
 * Generic state holder wrapping optional data of any type.
 */
package com.nordalia.common.base

data class BaseNoneState(val data: Any? = null)

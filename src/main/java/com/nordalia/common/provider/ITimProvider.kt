/*
 * Contract for sending a custom props message that carries typed data.
 */
package com.nordalia.common.provider

import com.nordalia.common.tim.TimCustom

interface ITimProvider {
    fun <T> sendPropsCustomMessage(customData: TimCustom<T>)
}

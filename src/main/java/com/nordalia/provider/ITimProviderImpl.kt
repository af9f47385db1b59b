/*
 * Implements ITimProvider, registered via TheRouter's @ServiceProvider, by passing custom props
 * messages unchanged to TimMsgSendService.
 */
package com.nordalia.provider

import com.therouter.inject.ServiceProvider
import com.nordalia.common.provider.ITimProvider
import com.nordalia.common.tim.TimCustom
import com.nordalia.tim.TimMsgSendService

@ServiceProvider
class ITimProviderImpl : ITimProvider {

    override fun <T> sendPropsCustomMessage(customData: TimCustom<T>) {
        TimMsgSendService.sendPropsCustomMessage(customData)
    }
}

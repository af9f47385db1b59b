/*
 * Contract for adding, listing and removing blocked users through callbacks, and for opening
 * one-to-one or group chats.
 */
package com.nordalia.common.provider

interface IIMProvider {
    fun addBlack(targetUid: String, onSuccess: (String) -> Unit)
    fun getBlackList(onSuccessBlacks: (List<String>) -> Unit)
    fun removeBlack(targetUid: String, onSuccess: (String) -> Unit)
    fun startChatC2C(targetUid: String)
    fun startChatGroup(groupInfo: String)
}

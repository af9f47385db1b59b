/*
 * Implements IIMProvider on top of the IM SDK. It adds users to and removes them from the
 * blacklist, reads the blacklist, and opens one-to-one or group chats. @ServiceProvider registers
 * it so the router can supply it behind the interface. Every blacklist call is asynchronous, and
 * its callback fires only from the SDK's onSuccess. On failure, add and remove show an error
 * toast, while getBlackList stays silent.
 */
package com.tencent.qcloud.yogo.provider

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.yogo.entity.GroupInfoJsEntity
import com.therouter.inject.ServiceProvider
import com.nordalia.common.App
import com.nordalia.common.provider.IIMProvider

import toast.ToastUtils

@ServiceProvider
class IIMProviderImpl : IIMProvider {

    override fun addBlack(targetUid: String, onSuccess: (String) -> Unit) {
        V2TIMManager.getFriendshipManager()
            .addToBlackList(listOf(targetUid), object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>> {
                override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>) {
                    // The per-user operation results are not inspected. The caller gets back the
                    // same targetUid it passed, and only after that is the success toast shown.
                    onSuccess.invoke(targetUid)
                    ToastUtils.show(App.app.getString(R.string.im_blacklisted))
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtils.show(App.app.getString(R.string.im_failed_to_add_blacklist))
                }
            })
    }

    override fun getBlackList(onSuccessBlacks: (List<String>) -> Unit) {
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>) {
                onSuccessBlacks.invoke(v2TIMFriendInfos.map { it.userID })
            }

            // Errors are swallowed, so onSuccessBlacks is simply never called when the fetch
            // fails.
            override fun onError(code: Int, desc: String?) {}
        })
    }

    override fun removeBlack(targetUid: String, onSuccess: (String) -> Unit) {
        V2TIMManager.getFriendshipManager()
            .deleteFromBlackList(listOf(targetUid), object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>> {
                override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>) {
                    onSuccess.invoke(targetUid)
                    ToastUtils.show(App.app.getString(R.string.im_removed_from_blacklist))
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtils.show(App.app.getString(R.string.im_failed_to_remove_blacklist))
                }
            })
    }

    override fun startChatC2C(targetUid: String) {
        val info = ConversationInfo()
        info.id = targetUid
        info.type = 1
        TUIConversationUtils.startChatActivity(info)
    }

    override fun startChatGroup(groupInfo: String) {
        // Gson returns null for blank input, and in that case nothing is opened. Malformed JSON
        // throws out of this method, because nothing here catches it.
        val groupInfoEntity = Gson().fromJson<GroupInfoJsEntity?>(groupInfo, GroupInfoJsEntity::class.java)
        groupInfoEntity ?: return
        TUIConversationUtils.startGroupActivity(
            groupInfoEntity.groupId,
            groupInfoEntity.groupName,
            groupInfoEntity.groupAvatar
        )
    }
}

/*
 * Builds and sends chat messages through the V2TIM message manager, either as JSON custom payloads
 * or as images, mostly aimed at the current room's group. Group payloads carry a snapshot of the
 * sender's member record. It comes from CapsuleDataService.mineMember, with missing fields filled
 * from UserInfoManager.userInfo, and is gzip-compressed into the payload or into cloudCustomData.
 * sendGroupCustomMessage wraps sendCustomMessage, which turns the callback-based send into a
 * suspending call that returns a success flag and the created message. After a successful send,
 * the sent message can be fed to TimMsgEventHandler.handleReceiveNewMsg, so the local display goes
 * through the same path as incoming messages.
 */
package com.nordalia.tim

import toast.ToastUtils
import android.net.Uri
import android.util.Log
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.appContext
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.entity.UserTribeSimpleEntity
import com.nordalia.common.ext.toJsonStr
import com.nordalia.common.manager.SwitchEffectManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.tim.TimCustom
import com.nordalia.common.utils.GzipCompressionUtil
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.CapsuleMemberEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 消息发送
 * */
object TimMsgSendService {

    /**
     * Suspends until the send callback fires. Returns (true, message) on success or (false,
     * message) on a send error, and (false, null) for a null message or any exception thrown
     * before the callback.
     */
    suspend fun sendCustomMessage(
        message: String?,
        groupId: String? = null,
        priority: Int = 2,
        isGroupMessage: Boolean = false,
        withCar: Boolean = true,
        withVggurl: Boolean = false,
        needVideo: Boolean = false,
        withEvaCar: Boolean = false,
    ): Pair<Boolean, V2TIMMessage?> {
        return try {
            if (message == null) {
                throw IllegalArgumentException("消息内容不能为空")
            }
            val v2TIMMessage = V2TIMManager.getMessageManager()
                .createCustomMessage(message.toByteArray())

            // With isGroupMessage true, groupId goes into the group slot and the receiver slot is
            // empty; otherwise groupId is passed as a one-to-one receiver id. The pair always
            // carries the locally created message, not the callback's msg.
            suspendCancellableCoroutine { continuation ->
                V2TIMManager.getMessageManager().sendMessage(
                    v2TIMMessage,
                    if (isGroupMessage) "" else groupId,
                    if (isGroupMessage) groupId else "",
                    priority,
                    false,
                    null,
                    object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onSuccess(msg: V2TIMMessage?) {
                            continuation.resume(Pair(true, v2TIMMessage))
                        }

                        override fun onError(code: Int, desc: String?) {
                            val errorMsg = "[$code] $desc"
                            // Resumes before logging, so the caller continues whether or not
                            // logging is enabled; the error text is only logged, never returned.
                            continuation.resume(Pair(false, v2TIMMessage))
                            if (LogTools.sOpenLog) {
                                "onError: errorMsg=="
                                    .plus(errorMsg)
                                    .let { Log.i("TAG", LogTools.buildLog(it.toString())) }
                            }
                        }

                        override fun onProgress(progress: Int) {

                        }
                    }
                )
            }
        } catch (e: Exception) {
            // Covers the null-message check and failures while creating or sending; callers only
            // see (false, null) and never the reason.
            val errorMsg = if (e is IllegalArgumentException) e.message else e.localizedMessage
            Pair(false, null)
        }
    }

    /**
     * Starts the send and returns immediately with whatever sendMessage returns, or null when no
     * message could be created. Success is ignored and errors are only logged.
     */
    private suspend fun sendCustomMessage1(
        message: String,
        groupId: String? = null,
        priority: Int = 2,
        tag: String = "",
        isGroupMessage: Boolean = false,
        withCar: Boolean = true,
        withVggurl: Boolean = false,
        needVideo: Boolean = false,
        withEvaCar: Boolean = false
    ): String? {
        val v2TIMMessage =
            V2TIMManager.getMessageManager().createCustomMessage(message.toByteArray())
        return if (v2TIMMessage != null) {
            V2TIMManager.getMessageManager().sendMessage(
                v2TIMMessage,
                if (isGroupMessage) "" else groupId,
                if (isGroupMessage) groupId else "",
                priority,
                false,
                null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(msg: V2TIMMessage) {


                    }

                    override fun onError(code: Int, desc: String) {
                        if (LogTools.sOpenLog) {
                            Log.i("TAG", LogTools.buildLog("sendCustomMessage: code=$code--desc=$desc"))
                        }
                    }

                    override fun onProgress(progress: Int) {

                    }
                })
        } else null
    }

    /**
     * Sends a JSON custom message to the current room's group without waiting. With needAddMySelf,
     * the SDK's sent message is echoed locally through TimMsgEventHandler. Send errors are silent;
     * only exceptions raised while serializing or creating the message reach the toast below.
     */
    fun <T> sendPropsCustomMessage(
        customData: TimCustom<T>,
        messagePriority: Int = 2,
        needAddMySelf: Boolean = true,
    ) {
        try {
            val strCustom = customData.toJsonStr().toByteArray()
            val v2TIMMessage =
                V2TIMManager.getMessageManager().createCustomMessage(strCustom)
            V2TIMManager.getMessageManager().sendMessage(
                v2TIMMessage,
                null,
                CapsuleDataService.currentRoomInfo?.timGroupId,
                messagePriority,
                false,
                null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(msg: V2TIMMessage?) {
                        if (needAddMySelf && msg != null) {
                            TimMsgEventHandler.handleReceiveNewMsg(msg)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {

                    }

                    override fun onProgress(progress: Int) {
                    }
                })
        } catch (e: Exception) {
            val errorMsg = if (e is IllegalArgumentException) e.message else "send msg fail: ${e.localizedMessage}"
            ToastUtils.show(errorMsg?:"send msg fail params")
        }
    }

    /**
     * Sends customData to groupId, optionally with the sender's compressed member snapshot, and
     * reports success. A null or empty groupId returns false before anything is built.
     */
    suspend fun <T : Any> sendGroupCustomMessage(
        groupId: String? = null,
        customData: TimCustom<T>,
        messagePriority: Int = 2,
        needAddMember: Boolean = true,
        showToast: Boolean = false,
        needAddMySelf: Boolean = true,
        fetchCars: Boolean = false,
        needExtras: Boolean = false,
        isGroupMsg: Boolean = true,
        includeTribeLevels: Boolean = false,
        needCar: Boolean = true
    ): Boolean {
        if (groupId.isNullOrEmpty()) {
            return false
        }
        if (needAddMember) {
            val userInfo = UserInfoManager.userInfo
            // Starts from the room's member record. If there is none, it builds one from the user
            // profile, or an empty record when there is no profile either.
            var qMember = CapsuleDataService.mineMember
            if (qMember == null) {
                qMember = userInfo?.fromUserInfo() ?: CapsuleMemberEntity()
            }
            // Each fallback in this block keeps the member's own value and takes the profile value
            // only when the member's value is null.
            qMember?.charmLevel = qMember?.charmLevel ?: userInfo?.charmLevel
            qMember?.experLevel = qMember?.experLevel ?: userInfo?.experLevel
            qMember?.gender = qMember?.gender ?: userInfo?.gender

            if (fetchCars) {
                // With fetchCars set and needCar false, carUrl is cleared to an empty string;
                // without fetchCars it is left untouched.
                qMember?.carUrl = if (needCar) qMember?.carUrl ?: userInfo?.carUrl else ""
            }
            qMember?.memberLevel = qMember?.memberLevel ?: userInfo?.memberLevel
            // The trailing 0 makes svipLevel non-null, which the shimmer check below relies on.
            qMember?.svipLevel = qMember?.svipLevel ?: userInfo?.svipLevel ?: 0
            // Shimmer is on only when the global switch is on and svipLevel is positive; for
            // example, svipLevel 0 gives false whatever the switch says.
            qMember?.isOpenShimmer = (SwitchEffectManager.shimmerSwitchEffect && (qMember?.svipLevel!! > 0))

            if (fetchCars) {
                qMember?.evaCarUrl = if (needCar) qMember?.evaCarUrl ?: userInfo?.evaCarUrl else ""
                qMember?.vggUrl = qMember?.vggUrl ?: userInfo?.vggurl
            }
            if (needExtras) {
                // Unlike the null-only fallbacks above, these treat an empty string as missing
                // too.
                qMember?.bubblePicUrl = if (qMember?.bubblePicUrl.isNullOrEmpty()) {
                    userInfo?.bubblePicUrl
                } else qMember?.bubblePicUrl
                qMember?.medalImgStr = if (qMember?.medalImgStr.isNullOrEmpty()) {
                    userInfo?.medalImgStr
                } else qMember?.medalImgStr
                // The profile tribe is copied only when it has a tribeId; otherwise a member
                // without a tribe name ends with tribeInfo set to null.
                qMember?.tribeInfo = if (qMember?.tribeInfo?.name.isNullOrEmpty()) {
                    if (userInfo?.tribe?.tribeId != null) {
                        UserTribeSimpleEntity(
                            name = userInfo.tribe?.name,
                            bigLevel = userInfo.tribe?.bigLevel,
                            level = userInfo.tribe?.level
                        )
                    } else {
                        null
                    }

                } else qMember?.tribeInfo

            }
            // Has to run before toJsonStr below so the compressed member is included in the
            // serialized payload.
            customData.member = GzipCompressionUtil.gzipCompress(qMember)
        }

        return try {
            val strCustom = customData.toJsonStr()

            // isGroupMsg and false go in positionally as isGroupMessage and withCar, and showToast
            // is passed as withEvaCar.
            val (flag, v2TimMessage) = sendCustomMessage(
                strCustom,
                groupId,
                messagePriority,
                isGroupMsg,
                false,
                withEvaCar = showToast
            )
            // A success with needAddMySelf echoes the message locally and returns true. A failure
            // with includeTribeLevels still hands the message to the handler and returns false. In
            // every other case the plain flag is returned.
            if (flag && needAddMySelf && v2TimMessage != null) {
                TimMsgEventHandler.handleReceiveNewMsg(v2TimMessage)
                true
            } else if (!flag && includeTribeLevels) {
                TimMsgEventHandler.handleReceiveNewMsg(v2TimMessage!!)
                false
            } else {
                flag
            }
        } catch (e: Exception) {
            // The toast appears only for exceptions caught here; an ordinary failed send returns
            // false without one.
            if (showToast) showErrorToast(e)
            false
        }
    }

    /**
     * Sends the image at the Uri's file path to the current room's group, with the compressed
     * member snapshot in cloudCustomData. Success echoes the message locally and failure shows a
     * toast.
     */
    fun sendImageMessage(uri: Uri) {
        val filePath = FileUtil.getPathFromUri(uri)
        if (LogTools.sOpenLog) {
            Log.d("sendImageMessage", LogTools.buildLog("filePath=$filePath"))
        }
        val v2TIMMessage =
            V2TIMManager.getMessageManager().createImageMessage(filePath)
        val userInfo = UserInfoManager.userInfo
        var qMember = CapsuleDataService.mineMember
        if (qMember == null) {
            qMember = userInfo?.fromUserInfo() ?: CapsuleMemberEntity()
        }
        qMember?.charmLevel = qMember?.charmLevel ?: userInfo?.charmLevel
        qMember?.experLevel = qMember?.experLevel ?: userInfo?.experLevel
        qMember?.gender = qMember?.gender ?: userInfo?.gender
        // Here medal and bubble fall back only when null, not when empty, and no car, tier or
        // tribe fields are added.
        qMember?.medalImgStr = qMember?.medalImgStr ?: userInfo?.medalImgStr
        qMember?.bubblePicUrl = qMember?.bubblePicUrl ?: userInfo?.bubblePicUrl
        val getCustom = GzipCompressionUtil.gzipCompress(qMember)
        v2TIMMessage.cloudCustomData = getCustom
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null,
            CapsuleDataService.currentRoomInfo?.timGroupId,
            2,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(msg: V2TIMMessage?) {
                    if (LogTools.sOpenLog) {
                        Log.d("sendImageMessage", LogTools.buildLog("图片消息发送成功 ${msg?.imageElem}"))
                    }
                    msg?.let { TimMsgEventHandler.handleReceiveNewMsg(it) }
                }

                override fun onError(code: Int, desc: String) {
                    if (LogTools.sOpenLog) {
                        Log.d("sendImageMessage", LogTools.buildLog("图片消息发送失败$desc"))
                    }
                    ToastUtils.show(appContext.getString(R.string.failed_to_send_picture))
                }

                override fun onProgress(progress: Int) {
                }
            })
    }

    /**
     * Shows the exception's localized message after a fixed prefix.
     */
    private fun showErrorToast(e: Exception) {
        val errorMsg = "send msg fail: ${e.localizedMessage}"
        ToastUtils.show(errorMsg)
    }

    /**
     * Maps the user profile to a member record with type -1 and the uid as account; any field not
     * set here keeps the CapsuleMemberEntity default.
     */
    private fun UserEntity.fromUserInfo(): CapsuleMemberEntity {
        val userInfo = this
        return CapsuleMemberEntity().apply {
            type =-1
            account = userInfo.uid.toString()
            avatar = userInfo.avatar
            nick = userInfo.nick
            experLevel = userInfo.experLevel
            charmLevel = userInfo.charmLevel
            gender = userInfo.gender
            bubblePicUrl = userInfo.bubblePicUrl
            vggUrl = userInfo.vggurl
            evaCarUrl = userInfo.evaCarUrl
            carUrl = userInfo.carUrl
        }
    }
}

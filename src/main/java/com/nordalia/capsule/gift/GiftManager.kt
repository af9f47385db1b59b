/*
 * Keeps an in-memory gift catalogue and sends gifts through the repository, then settles gold in
 * the wallet and broadcasts each send to the current room's group chat. getGiftList fills giftList
 * from the network, falling back to the MMKV cache on error; bagGiftListMystic swaps in the bag
 * items and publishes them on bagGiftFlow; getGiftListByGroup filters the catalogue for display.
 * Each send method calls the API and returns at once if there is no success data. Otherwise it
 * computes a gold amount, calls walletManager.updateGold, stamps giftInfo and giftGroup on the
 * response, sends a TIM custom message and, for lucky gifts, queues a banner.
 */
package com.nordalia.capsule.gift

import javax.inject.Singleton
import javax.inject.Inject
import com.nordalia.capsule.gift.luck.LuckyQueueManager
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.api.ApiResponse
import com.nordalia.common.entity.LuckyGiftEntity
import com.nordalia.common.ext.toJsonStr
import com.nordalia.common.manager.WalletManager
import com.nordalia.common.network.UIState
import com.nordalia.common.tim.TimCustom
import com.nordalia.common.tim.TimCustomType
import com.nordalia.common.utils.GzipCompressionUtil
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.entity.GiftItemEntity
import com.nordalia.entity.GiftTimEntity
import com.nordalia.reposity.CapsuleRepository
import com.nordalia.tim.TimMsgSendService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class GiftManager @Inject constructor(
    private val apiService: CapsuleRepository,
    private val walletManager: WalletManager
) {

    /**
     * Shared catalogue that every method reads or mutates. bagGiftListMystic does nothing while it
     * is empty, so getGiftList has to run first.
     */
    val giftList = ArrayList<GiftItemEntity>()

    // 私有可变流
    private val _bagGiftFlow = MutableStateFlow<List<GiftItemEntity>>(emptyList())

    // 公开不可变流
    val bagGiftFlow: StateFlow<List<GiftItemEntity>> = _bagGiftFlow.asStateFlow()

    /**
     * Linear scan that returns the first item whose giftId matches. It returns null when nothing
     * matches, including on an empty catalogue.
     */
    private fun getGiftById(id: Int): GiftItemEntity? {
        var gift: GiftItemEntity? = null
        giftList.forEach {
            if (it.giftId == id) {
                return it
            }
        }
        return gift
    }

    /**
     * Returns the gold value of the bag stock used, and 0 for any non-bag gift. The stock needed
     * is sendNum times the number of targets.
     */
    private fun updateBagGifts(
        gift: GiftItemEntity,
        sendNum: Int,
        targetUids: Int
    ): Int {
        var balance = 0
        if (gift.giftGroup == GiftGroup.BAG.type) {
            val remaining = (gift.userGiftPurseNum ?: 0) - (sendNum * targetUids)
            // When the send uses up or exceeds the stock, the item leaves the catalogue and only
            // the stock held is valued. For example, stock 3 with sendNum 2 to 2 targets gives
            // remaining -1, so the value is 3 times the price.
            if (remaining <= 0) {
                giftList.remove(gift)
                balance = (gift.userGiftPurseNum ?: 0) * (gift.goldPrice ?: 1)
            } else {
                gift.userGiftPurseNum = remaining
                // Here the value covers sendNum for each target, as the stock does. A missing
                // price counts as 1 in both branches.
                balance = sendNum * targetUids * (gift.goldPrice ?: 1)
            }
        }
        return balance
    }

    /** 更新幸运礼物缓冲 **/
    private fun updateLuckyGiftBanner(entity: GiftTimEntity, sendNum: Int) {

        // The banner's gift name falls back to the nested giftInfo name, then to an empty string.
        // A missing giftId or uid becomes 0, and a missing roomUid becomes "0".
        val giftLuck = LuckyGiftEntity(
            avatar = entity.avatar,
            giftId = entity.giftId ?: 0,
            giftName = entity.giftName ?: entity.giftInfo?.giftName.orEmpty(),
            giftNum = sendNum,
            goldPrice = entity.goldPrice ?: 0,
            false,
            0,
            nick = entity.nick.toString(),
            picUrl = entity.giftPic.toString(),
            roomUid = entity.roomUid ?: "0",
            uid = entity.uid ?: 0,
            0
        )
        LuckyQueueManager.sendLuckyGift(giftLuck)
    }

    /**
     * Replaces the catalogue's bag entries with the server's bag items that still have stock, and
     * publishes the same filtered list on bagGiftFlow. Non-success states are ignored.
     */
    suspend fun bagGiftListMystic() {
        apiService.bagGiftListMystic().collect { uiState ->
            when (uiState) {
                is UIState.Success -> {
                    // Without this check, bag items alone would make giftList non-empty, and
                    // getGiftListByGroup would then skip loading the full catalogue.
                    if (giftList.isEmpty()) return@collect
                    giftList.removeAll { it.giftGroup == GiftGroup.BAG.type }
                    val filteredBagGifts = ArrayList<GiftItemEntity>()
                    uiState.data.forEach { item ->
                        if ((item.userGiftPurseNum ?: 0) > 0) {
                            filteredBagGifts.add(item)
                        }
                    }
                    // If no bag item has stock left, the flow gets the empty list, as giftList
                    // has no bag entries left either.
                    if (filteredBagGifts.isNotEmpty()) {
                        giftList.addAll(filteredBagGifts)
                    }
                    _bagGiftFlow.value = filteredBagGifts
                }

                else -> {

                }
            }
        }
    }

    /**
     * With an empty catalogue, this starts a fetch and returns an empty list for this call, so the
     * caller sees items only on a later call.
     */
    suspend fun getGiftListByGroup(giftGroup: Int): List<GiftItemEntity> {
        val result = ArrayList<GiftItemEntity>()
        if (giftList.isEmpty()) {
            getGiftList()
            return emptyList()
        }
        giftList.forEach { item ->
            if (giftGroup == GiftGroup.CP_GIFT.type) {
                if (item.giftType == GiftType.CP_GIFT.type) {
                    result.add(item)
                }
            } else if (item.giftGroup == giftGroup) {
                if (giftGroup == GiftGroup.BAG.type) {
                    if ((item.userGiftPurseNum ?: 0) > 0) {
                        result.add(item)
                    }
                } else {
                    result.add(item)
                }

            }
        }
        return result
    }

    suspend fun sendAllRoom(
        gift: GiftItemEntity,
        sendNum: Int,
        targetUid: String
    ): ApiResponse<GiftTimEntity> {
        // gift.giftId!! throws if the item has no id, before any request is sent.
        val result = apiService.sendAllRoom(
            giftId = gift.giftId!!,
            roomUid = targetUid,
            giftNum = sendNum,
        )
        if (!result.hasSuccessData) return result

        val entity = result.data
        var balance = 0
        if (gift.giftGroup == GiftGroup.BAG.type) {
            balance = updateBagGifts(
                gift,
                sendNum,
                result.data.targetUids?.size ?: 0
            )
        } else {
            // Paid gifts are charged as the price times sendNum, with no factor for the number of
            // targets. goldPrice!! throws if the price is missing.
            balance = gift.goldPrice!! * sendNum
        }
        walletManager.updateGold(balance)
        // Bag sends carry the local item. Other sends look the gift up in the catalogue by the
        // response's giftId, which gives null if it is not there.
        entity.giftInfo = if (gift.giftGroup == GiftGroup.BAG.type) gift else
            getGiftById(
                result.data.giftId ?: 0
            )
        result.data.giftGroup = gift.giftGroup

        // The response is serialized to JSON and gzip-compressed before it goes into the message.
        // sendGift instead passes the entity uncompressed.
        val gzip = GzipCompressionUtil.gzipCompress(result.data.toJsonStr())
        val message = TimCustom(
            second = TimCustomType.CUSTOM_TYPE_SEND_GIFT_ALL_ROOM,
            data = gzip
        )
        // timId is null when no room is current, and it is passed on unchanged.
        val timId = CapsuleDataService.currentRoomInfo?.timGroupId
        TimMsgSendService.sendGroupCustomMessage(timId, message, needAddMySelf = false)

        if (gift.giftGroup == GiftGroup.LUCKY_GIFT.type) {
            updateLuckyGiftBanner(entity, sendNum)
        }
        return result
    }

    /**
     * Single-target send. Bag stock is consumed for one target, initializedTargetUids is sent as
     * roomUid, and referenceUuid is sent as momentsId.
     */
    suspend fun sendGift(
        targetUid: String,
        gift: GiftItemEntity,
        sendNum: Int,
        initializedTargetUids: String? = null,
        referenceUuid: String? = null
    ): ApiResponse<GiftTimEntity> {
        val result = apiService.sendGift(
            giftId = gift.giftId!!,
            targetUid = targetUid,
            giftNum = sendNum,
            roomUid = initializedTargetUids,
            momentsId = referenceUuid
        )
        if (!result.hasSuccessData) return result
        val entity = result.data
        var balance = 0
        if (gift.giftGroup == GiftGroup.BAG.type) {
            balance = updateBagGifts(gift, sendNum, 1)
        } else {
            balance = gift.goldPrice!! * sendNum
        }
        walletManager.updateGold(balance)
        entity.giftInfo = if (gift.giftGroup == GiftGroup.BAG.type) gift else
            getGiftById(result.data.giftId ?: 0)
        result.data.giftGroup = gift.giftGroup

        val message = TimCustom(
            second = TimCustomType.CUSTOM_TYPE_SEND_GIFT,
            data = result.data
        )

        val timId = CapsuleDataService.currentRoomInfo?.timGroupId
        // Unlike the other two send methods, this call leaves needAddMySelf at its default.
        TimMsgSendService.sendGroupCustomMessage(timId, message)
        if (gift.giftGroup == GiftGroup.LUCKY_GIFT.type) {
            updateLuckyGiftBanner(entity, sendNum)
        }
        return result
    }

    /**
     * Send to several targets given as one string. The targets actually served come back in
     * targetUids.
     */
    suspend fun sendMultipleGifts(
        targetUid: String,
        gift: GiftItemEntity,
        sendNum: Int,
        initializedTargetUids: String,
        referenceUuid: Boolean? = null
    ): ApiResponse<GiftTimEntity> {
        val result = apiService.sendMultipleGifts(
            giftId = gift.giftId!!,
            roomUid = initializedTargetUids,
            giftNum = sendNum,
            targetUids = targetUid
        )
        if (!result.hasSuccessData) return result
        var balance = 0
        if (gift.giftGroup == GiftGroup.BAG.type) {
            balance = updateBagGifts(gift, sendNum, result.data.targetUids?.size ?: 0)
        } else {
            balance = gift.goldPrice!! * sendNum
        }
        walletManager.updateGold(balance)
        result.data.giftInfo = if (gift.giftGroup == GiftGroup.BAG.type) gift else
            getGiftById(
                result.data.giftId ?: 0
            )
        result.data.giftGroup = gift.giftGroup

        val gzip = GzipCompressionUtil.gzipCompress(result.data.toJsonStr())
        val message = TimCustom(
            second = if (referenceUuid == true) TimCustomType.CUSTOM_TYPE_SEND_GIFT_ALL_MICE
            else TimCustomType.CUSTOM_TYPE_SEND_GIFT_Multi,
            data = gzip
        )

        val timId = CapsuleDataService.currentRoomInfo?.timGroupId
        TimMsgSendService.sendGroupCustomMessage(timId, message, needAddMySelf = false)
        if (gift.giftGroup == GiftGroup.LUCKY_GIFT.type) {
            updateLuckyGiftBanner(result.data, sendNum)
        }
        return result
    }

    /**
     * A success with a non-null gift list replaces the catalogue and caches it under
     * "KEY_gift_list", while a null list leaves the catalogue untouched.
     */
    suspend fun getGiftList() {
        apiService.fetchGiftList().collect { uiState ->
            when (uiState) {
                is UIState.Success -> {
                    uiState.data.gift?.let { list ->
                        giftList.clear()
                        giftList.addAll(list)
                        MMKVUtils.putList("KEY_gift_list", list)
                    }
                }

                is UIState.Error -> {
                    // On error, cached entries are appended without clearing first, so they add to
                    // whatever giftList already holds.
                    val cachedList = MMKVUtils.fetchList("KEY_gift_list", GiftItemEntity::class.java)
                    if (cachedList.isNotEmpty()) {
                        giftList.addAll(cachedList)
                    }
                }

                else -> {}
            }
        }
    }


}

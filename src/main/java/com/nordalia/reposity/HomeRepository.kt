package com.nordalia.reposity

import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.FamilyRankEntity
import com.nordalia.entity.MainRankEntity
import com.nordalia.userevent.UserEventRecommendEntity

class HomeRepository : BaseRepository() {
    suspend fun mainRankList(type: Int, dataType: Int): ApiResponse<MainRankEntity> {
        val map = mutableMapOf<String, Any>().apply {
            put("type", type.toString().trim())
            put("datetype", dataType.toString().trim())
        }
        return apiService.mainRankList(map)
    }

    suspend fun familyRankList(dataType: Int): ApiResponse<FamilyRankEntity> {
        val map = mutableMapOf<String, Any>().apply {
            // The dataType argument is sent under the "type" key here.
            put("type", dataType.toString())
        }
        return apiService.familyRankList(map)
    }

    suspend fun publishUserEvnet(
        type: Int,
        title: String,
        coverUrl: String,
        attachUrl: String,
        startTime: Long,
        endTime: Long,
        roomNo: String,
        contact: String,
        ruleDesc: String,
        rewardUrl: String,
        isRepublish: Boolean,
        reId: Int?
    ): ApiResponse<Any> {
        val map = mutableMapOf<String, Any>().apply {
            put("type", type.toString())
            put("title", title)
            put("coverUrl", coverUrl)
            put("attachUrl", attachUrl)
            // Times are sent as their decimal Long text.
            put("startTime", startTime.toString())
            put("endTime", endTime.toString())
            put("roomNo", roomNo)
            put("contact", contact)
            put("ruleDesc", ruleDesc)
            // An empty rewardUrl leaves the key out entirely rather than sending a blank value.
            if (rewardUrl.isNotEmpty()) put("rewardUrl", rewardUrl)
        }
        if (isRepublish) {
            // A null reId still adds an "id" entry, sent as the text "null", because Kotlin's
            // toString on a null value returns "null".
            map["id"] = reId.toString()
            return apiService.rePublishUserEvnet(map)
        } else {
            return apiService.publishUserEvnet(map)
        }
    }

    /**
     * Pages hold a fixed 20 items.
     */
    suspend fun userEventRecommend(pageNum: Int): ApiResponse<List<UserEventRecommendEntity>> {
        val map = mutableMapOf<String, Any>().apply {
            put("pageNum", pageNum.toString())
            put("pageSize", "20")
        }
        return apiService.userEventRecommend(map)
    }

    suspend fun getCountryRooms(pageNum: Int, countryCode: String?): ApiResponse<List<CapsuleInfoEntity>> {
        // The countryCode key is always sent. A null code goes as an empty string.
        val map = mutableMapOf<String, Any>(
            "pageNum" to pageNum.toString(),
            "pageSize" to "20",
            "countryCode" to (countryCode ?: "")
        )
        return apiService.getCountryRooms(map)
    }
}

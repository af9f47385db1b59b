/*
 * Groups reassignable banner and HomeRankTopEntity lists with a read-only CPMainInfo; each field
 * defaults to null.
 */
package com.nordalia.common.entity.home

data class HomeHotHeadEntity(
    var bannerList: List<BannerInfoEntity>? = null,
    var topEntity: List<HomeRankTopEntity>? = null,
    val cpInfo: CPMainInfo? = null
)

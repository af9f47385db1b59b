/*
 * Bundles a user with their gifts, shop items, medals, supporters, tribe, couple and friends into
 * one Parcelable value; each property defaults to null, so any part may be absent.
 */
package com.nordalia.me.entity

import android.os.Parcelable
import com.nordalia.common.entity.CpEntity
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.entity.UserTribeEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from these constructor properties, so every property type
 * must be parcelable.
 */
@Parcelize
data class UserInfoPageEntity(
    val gift: List<UserGiftEntity>? = null,
    val headwear: List<ShopInfoEntity>? = null,
    val giftCar: List<ShopInfoEntity>? = null,
    val medal: List<UsersMedalInfoEntity>? = null,
    val supporter: List<UserEntity>? = null,
    val totalReciveCount: Int? = null,
    val userInfo: UserEntity? = null,
    val tribe: UserTribeEntity? = null,

    val couple:CpEntity?=null,
    val friends:List<CpEntity>?=null
) : Parcelable

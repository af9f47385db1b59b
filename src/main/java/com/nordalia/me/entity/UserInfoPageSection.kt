/*
 * Models the user info page as a closed set of section kinds, so an exhaustive when can cover
 * every variant; most variants wrap one entity record, and Header carries two Int values.
 */
package com.nordalia.me.entity

import com.nordalia.common.entity.UserEntity
import com.nordalia.common.entity.UserTribeEntity

sealed class UserInfoPageSection {
    data class Header(val title: Int, val count: Int) : UserInfoPageSection()
    data class Car(val bean: ShopInfoEntity) : UserInfoPageSection()

    data class Medal(val bean: UsersMedalInfoEntity) : UserInfoPageSection()

    data class Gift(val bean: UserGiftEntity) : UserInfoPageSection()

    data class FamilyInfo(val bean: UserTribeEntity?) : UserInfoPageSection()

    data class Supporter(val bean: UserEntity) : UserInfoPageSection()

    data class Headwear(val bean: ShopInfoEntity) : UserInfoPageSection()

    /**
     * Both fields are nullable, so a nameplate section can be built with the user, the tribe, or
     * neither missing.
     */
    data class Nameplate(val bean: UserEntity?,val tribe: UserTribeEntity?) : UserInfoPageSection()
}

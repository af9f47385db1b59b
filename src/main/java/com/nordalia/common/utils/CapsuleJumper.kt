/*
 * Builds a TheRouter navigation to the "capsule/page" route that carries a target uid, and adds
 * Navigator extensions that attach optional extras under the shared key constants. Callers start
 * with buildCapsule and then chain any extensions before navigating. The receiving page has to
 * read the same key strings.
 */
package com.nordalia.common.utils

import android.content.Intent
import android.util.Log
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.nordalia.common.entity.RedPackEntity

/**
 *   @describe 胶囊页跳转及其路由参数命名
 */
class CapsuleJumper {

    companion object{

        /*是否进入车机模式*/
        const val IS_ENTER_CAR_PLAY = "is_enter_car_play"

        const val ROOM_SHOW_GIFT = "show_gift"

        const val RED_PACKET_INFO = "red_packet_info"

        const val ENTER_GARGETUID = "targetUid"

        @JvmStatic
        fun buildCapsule(targetUid: String): Navigator {
            LogTools.d("called jump capsule capsuleUid == $targetUid")
            // FLAG_ACTIVITY_NEW_TASK lets the page be started from a context that is not an
            // Activity.
            return TheRouter
                .build("capsule/page")
                .withString(ENTER_GARGETUID,targetUid)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }


        /**
         * Each extension returns the Navigator from its with-call, so the extensions can be
         * chained in any order after buildCapsule.
         */
        fun Navigator.hasEnterCarPlay( enterCarPlay : Boolean):Navigator{
            return this.withBoolean(IS_ENTER_CAR_PLAY,enterCarPlay)
        }

        /*是否显示礼物*/
        fun Navigator.setIsShowGift( isShowGift : Boolean):Navigator{
            return this.withBoolean(ROOM_SHOW_GIFT,isShowGift)
        }

        fun Navigator.setRedPacketInfo( redPacketInfo : RedPackEntity):Navigator{
            return this.withParcelable(RED_PACKET_INFO,redPacketInfo)
        }

    }



}

// The app's IM messages for the chat UI library's lists (ChatView, MessageRecyclerView, the conversation
// list): turns IM messages into the beans the chat list shows, and picks the row (holder) for each. Custom
// messages carry the app's JSON envelope (TimCustom): its "second" names the message type, which decides the
// app's bean and holder and the class its "data" is read as.
package com.tencent.qcloud.tuikit.tuichat.util

import android.view.View
import com.nordalia.common.entity.TimNotifyEntity
import com.nordalia.common.tim.parseTimCustomElem
import com.nordalia.common.tim.parseTimRoute
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomCpBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomCpRelationshipCardBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomRedBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomRelationshipTextBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomTribeEmojiBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomTribeOperateBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TimCustomTribeRedPackBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ImageMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TimCustomCPCardHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TimCustomCPHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TimCustomHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TimCustomRedHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TimCustomRelationshipTextHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TimCustomTribeEmojiHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TimCustomTribeOperateHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TimCustomTribeRedHolder
import com.tencent.qcloud.yogo.entity.CustomAgencyApplyEntity
import com.tencent.qcloud.yogo.entity.CustomAgentInviteEntity
import com.tencent.qcloud.yogo.entity.CustomBDInviteEntity
import com.tencent.qcloud.yogo.entity.CustomBDLeaderInviteEntity
import com.tencent.qcloud.yogo.entity.FamilyInviteEntity
import com.tencent.qcloud.yogo.entity.FamilyJoinEntity
import com.tencent.qcloud.yogo.entity.IMCpCardEntity
import com.tencent.qcloud.yogo.entity.IMCpEntity
import com.tencent.qcloud.yogo.entity.IMRelationshipTextEntity
import com.tencent.qcloud.yogo.entity.RedOneEntity
import com.tencent.qcloud.yogo.entity.TimEmojiEntity
import com.tencent.qcloud.yogo.entity.TribeRedPackStatusEntity

/**
 * Keeps no state: parse builds beans, and viewType and createHolder map a bean to a row through
 * one shared, ordered list.
 */
object ChatMessageParser {
    /**
     * Order matters: viewType is the index of the first test a bean passes, so a TimCustomRedBean
     * gives 2. The last entry accepts every bean, so no bean gets -1, and a bean that is neither
     * custom nor an image falls to the text row.
     */
    private val holders: List<Pair<(TUIMessageBean) -> Boolean, (View) -> MessageBaseHolder<*>>> = listOf(
        { b: TUIMessageBean -> b is TimCustomCpBean } to ::TimCustomCPHolder,
        { b: TUIMessageBean -> b is TimCustomCpRelationshipCardBean } to ::TimCustomCPCardHolder,
        { b: TUIMessageBean -> b is TimCustomRedBean } to ::TimCustomRedHolder,
        { b: TUIMessageBean -> b is TimCustomRelationshipTextBean } to ::TimCustomRelationshipTextHolder,
        { b: TUIMessageBean -> b is TimCustomTribeEmojiBean } to ::TimCustomTribeEmojiHolder,
        { b: TUIMessageBean -> b is TimCustomTribeRedPackBean } to ::TimCustomTribeRedHolder,
        { b: TUIMessageBean -> b is TimCustomTribeOperateBean } to ::TimCustomTribeOperateHolder,
        { b: TUIMessageBean -> b is TimCustomBean } to ::TimCustomHolder,
        { b: TUIMessageBean -> b.v2TIMMessage?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE } to ::ImageMessageHolder,
        { _: TUIMessageBean -> true } to ::TextMessageHolder,
    )

    /**
     * Turns an IM message into a bean for the chat list: the custom envelope decides the subclass
     * and its data, and text and image messages get a display text.
     */
    fun parse(message: V2TIMMessage): TUIMessageBean {
        // Only custom messages are parsed; every other type starts as a plain TUIMessageBean.
        val bean = when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> parseCustom(message.customElem?.data)
            else -> TUIMessageBean()
        }
        // Common attributes are set after the bean is chosen, so every subclass gets them too.
        bean.setCommonAttribute(message)
        when (message.elemType) {
            // Only text and image messages get an extra: text takes its text and images the fixed
            // "[Image]", while other types leave it as it was.
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> bean.extra = message.textElem?.text
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> bean.extra = "[Image]"
        }
        return bean
    }

    private fun parseCustom(data: ByteArray?): TUIMessageBean {
        // A parse failure gives 0, which falls to the else branch, a TimCustomBean with no data;
        // null data is read as empty.
        val second = try {
            parseTimRoute(String(data ?: ByteArray(0)))
        } catch (e: Exception) {
            0
        }
        val bytes = data ?: ByteArray(0)
        // Parses the whole envelope as the given class and returns its data, or null when parsing
        // gives nothing, so beans may carry null data.
        fun <T> data(clazz: Class<T>): T? = parseTimCustomElem(bytes, clazz)?.data
        // Each second picks a bean and a data class; e.g. 1291 gives a TimCustomCpBean with
        // IMCpEntity data, and an unknown 9999 gives a bare TimCustomBean.
        return when (second) {
            1291, 1311 -> TimCustomCpBean(second, data(IMCpEntity::class.java))
            1491, 1492 -> TimCustomCpRelationshipCardBean(second, data(IMCpCardEntity::class.java))
            1495, 1496 -> TimCustomRelationshipTextBean(second, data(IMRelationshipTextEntity::class.java))
            -101 -> TimCustomRedBean(second, data(RedOneEntity::class.java))
            -92 -> TimCustomTribeEmojiBean(second, data(TimEmojiEntity::class.java))
            1415 -> TimCustomTribeRedPackBean(second, data(TribeRedPackStatusEntity::class.java))
            // These four carry no data.
            1412, 1413, 1414, 1416 -> TimCustomTribeOperateBean(second)
            1381 -> TimCustomBean(second, data(FamilyJoinEntity::class.java))
            1382 -> TimCustomBean(second, data(FamilyInviteEntity::class.java))
            1431 -> TimCustomBean(second, data(CustomAgencyApplyEntity::class.java))
            1331 -> TimCustomBean(second, data(CustomAgentInviteEntity::class.java))
            // Both seconds share one bean and data class; the page tells them apart by second.
            1281, 1371 -> TimCustomBean(second, data(CustomBDInviteEntity::class.java))
            1301 -> TimCustomBean(second, data(CustomBDLeaderInviteEntity::class.java))
            -100 -> TimCustomBean(second, data(TimNotifyEntity::class.java))
            else -> TimCustomBean(second)
        }
    }

    /**
     * Call this before createHolder; its result is the type to pass back.
     */
    fun viewType(bean: TUIMessageBean): Int = holders.indexOfFirst { it.first(bean) }

    /**
     * Needs a type from viewType; any index outside the list throws.
     */
    fun createHolder(viewType: Int, itemView: View): MessageBaseHolder<*> = holders[viewType].second(itemView)
}

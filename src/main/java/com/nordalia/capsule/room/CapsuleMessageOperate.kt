/*
 * Keeps the chat room's messages in one state flow that observers read through allMessagesFlow;
 * each method swaps in a whole new list via update, replacing changed messages with copies.
 * Batches are appended and trimmed at a size cap, and a room description system message heads the
 * list after clearing or trimming.
 */
package com.nordalia.capsule.room

import com.nordalia.entity.ChatRoomMessage
import com.nordalia.entity.ChatRoomSystemMessage
import com.nordalia.entity.RedChatMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CapsuleMessageOperate {
    private val _allMessagesFlow = MutableStateFlow<List<ChatRoomMessage>>(emptyList())
    val allMessagesFlow = _allMessagesFlow.asStateFlow()

    private val MAX_MESSAGES = 300
    private val MESSAGES_TO_TRIM = 67

    /**
     * Reads the current room info at call time and falls back to fixed welcome text; the nanoTime
     * id differs on each call.
     */
    private fun getRoomDescMessage(): ChatRoomSystemMessage {
        val capsuleInfo = CapsuleDataService.currentRoomInfo

        val tmpDesc = capsuleInfo?.roomDesc ?: "Welcome to ..."
        // -1051 是房间描述消息的路由
        return ChatRoomSystemMessage(
            content = tmpDesc,
            id = System.nanoTime().toString(),
            route = -1051,
        )
    }

    fun clearAllMessages() {
        _allMessagesFlow.update { currentList ->
            //返回一个只包含“描述消息”的列表
            listOf(getRoomDescMessage())
        }
    }

    /**
     * Once the combined size reaches 300, the 67 oldest messages are dropped (possibly including
     * the old description) and a fresh description is prepended. For example, 290 held plus 10 new
     * gives 300, which is trimmed to 233 and becomes 234 with the description.
     */
    fun handleNewChatMessage(batch: List<ChatRoomMessage>) {
        _allMessagesFlow.update { currentList ->
            //1. 首先将新消息追加到当前列表中
            val newList = currentList + batch

            //2. 检查是否超过了最大容量
            if (newList.size >= MAX_MESSAGES) {
                //3a. 如果超过了上限
                //丢弃列表最旧的MESSAGES_TO_TRIM条消息
                val messagesToKeep = newList.drop(MESSAGES_TO_TRIM)
                //创建新的描述消息
                val descMessage = getRoomDescMessage()
                // 将新的描述消息添加到保留消息的 *开头*
                listOf(descMessage) + messagesToKeep
            } else {
                //3b. 如果没超过上限，直接返回合并后的新列表
                newList
            }
        }
    }

    fun updateChatRedStatus(redEnvelopeId:Int,status:Int){
        _allMessagesFlow.update { messages ->
            messages.map {
                // A message whose envelope id is null counts as -1, so it matches only a call with
                // redEnvelopeId -1.
                when (it) {
                    is RedChatMessage -> if (redEnvelopeId == it.redPackEntity.redenvelopeInfo?.id?:-1) it.copy(redPackEntity = it.redPackEntity.copy(status = status)) else it
                    else -> it
                }
            }
        }
    }

    /**
     * Every description-route system message gets the new content but keeps its id; the list's
     * order and length stay unchanged.
     */
    fun updateRoomDescContent(newContent: String) {
        _allMessagesFlow.update { currentList ->
            currentList.map { message ->
                // 检查消息类型是否为 SystemMessage
                if (message is ChatRoomSystemMessage) {
                    // 检查是否是我们要更新的“房间描述”消息
                    if (message.route == -1051) {
                        // 找到了！
                        // 使用 copy() 创建一个新的消息对象，但将 content 替换为新内容
                        message.copy(content = newContent)
                    } else {
                        // 是其他类型的 SystemMessage，保持原样
                        message
                    }
                } else {
                    // 不是 SystemMessage，保持原样
                    message
                }
            }
        }
    }
}

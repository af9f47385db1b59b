/*
 * Keeps the online members as an immutable list in a MutableStateFlow and exposes it read-only.
 * Every change goes through update, which builds a new list and sets it atomically, so collectors
 * see each replacement.
 */
package com.nordalia.capsule.room

import com.nordalia.common.entity.capsule.SimpleMemberEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CapsuleOnlineManager {
    private val _onlinesMember = MutableStateFlow<List<SimpleMemberEntity>>(emptyList())
    val onlinesMember: StateFlow<List<SimpleMemberEntity>> =
        _onlinesMember.asStateFlow()// 外部只能观察不可修改

    // 安全地添加一个元素到列表末尾
    fun addToList(item: SimpleMemberEntity) {
        _onlinesMember.update { currentList ->
            currentList + item
        }
    }
    /**
     * Reads a single snapshot, which later changes do not alter.
     */
    val memberList get() = _onlinesMember.value

    // 根据值删除某个元素（注意：这里使用了equals进行比较，确保你的数据类正确实现了equals方法）
    fun removeFromList(itemToRemove: SimpleMemberEntity) {
        // Drops every equal entry, not only the first; with no match the new list equals the old,
        // so collectors are not notified.
        _onlinesMember.update { currentList ->
            currentList.filter { it != itemToRemove }
        }
    }
    fun size() = _onlinesMember.value.size

    // 如果需要，还可以提供一个方法来完全替换列表（需保证线程安全）
    fun updateAll(newList: List<SimpleMemberEntity>) {
        _onlinesMember.update { newList }
    }

}

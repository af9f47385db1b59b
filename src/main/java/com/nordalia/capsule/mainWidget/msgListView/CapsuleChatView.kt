/*
 * A vertical chat panel that pairs a four-tab filter bar with a message RecyclerView backed by
 * MsgListViewAdapter. Callers push whole lists through updateMessages and learn of tab changes
 * through the listener given to setOnSelectedChatTabListener; this class does not filter the lists
 * itself. The autoScrollToBottom flag links the two halves: the scroll listener sets it when
 * scrolling stops, and updateMessages reads it once a list is applied. The ALL, CHAT, GIFT, NOTICE
 * order set in setupTab must match both position mappings and selectNoticeTab's index.
 */
package com.nordalia.capsule.mainWidget.msgListView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.LayoutCapsuleChatViewBinding
import com.nordalia.capsule.room.CapsuleScreenMessageTab
import com.nordalia.common.manager.LanguageService
import com.nordalia.entity.ChatRoomMessage

/**
 * @desc: 胶囊聊天界面
 */
class CapsuleChatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Null until setOnSelectedChatTabListener is called; until then, tab selections reach no one.
     */
    private var chatTabListener: ((CapsuleScreenMessageTab) -> Unit)? = null

    /**
     * Starts true so the first batch scrolls to the newest message.
     */
    private var autoScrollToBottom = true
    private val msgAdapter: MsgListViewAdapter = MsgListViewAdapter(context)
    private val binding: LayoutCapsuleChatViewBinding

    init {
        // Bound first because setupRecyclerView and setupTab both read binding.
        binding = LayoutCapsuleChatViewBinding.inflate(LayoutInflater.from(context), this)

        orientation = VERTICAL
        setupRecyclerView()
        setupTab()

        // RTL
        if (LanguageService.rtlLang()) {
            binding.tabChat.setBackgroundResource(R.drawable.shape_chat_tab_bg_rtl)
        }
    }

    private fun scrollToBottom() {
        val itemsSise = msgAdapter.itemCount
        // An empty list is skipped, since position -1 is not valid.
        if (itemsSise > 0) {
            // Above 50 items the list jumps instead of animating: 51 items jumps to index 50,
            // while 30 items glides to index 29.
            if (itemsSise > 50) {
                binding.rvChatView.scrollToPosition(itemsSise - 1)
            } else {
                binding.rvChatView.smoothScrollToPosition(itemsSise - 1)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvChatView.apply {
            this.adapter = msgAdapter
            // With no item animator, updates are drawn without change animations.
            this.itemAnimator = null
            this.layoutManager = SafeLinearLayoutManager(this@CapsuleChatView.context).apply {
                initialPrefetchItemCount = 10
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Recomputed only when scrolling stops. With 20 items, a last visible position
                    // of 19 gives true and 15 gives false, so new messages stop pulling the reader
                    // down. An empty list gives -1 >= -1, which is true.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Any other layout manager leaves the flag unchanged.
                        val layoutManager = (binding.rvChatView.layoutManager as? LinearLayoutManager) ?: return
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        val totalItemCount = binding.rvChatView.adapter?.itemCount ?: 0
                        autoScrollToBottom = lastVisibleItemPosition >= totalItemCount - 1
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    val selectChatTab: CapsuleScreenMessageTab
        get() {
            // Positions outside 0-3, including -1 when no tab is selected, fall back to ALL.
            return when (binding.tabChat.selectedTabPosition) {
                0 -> CapsuleScreenMessageTab.ALL
                1 -> CapsuleScreenMessageTab.CHAT
                2 -> CapsuleScreenMessageTab.GIFT
                3 -> CapsuleScreenMessageTab.NOTICE
                else -> CapsuleScreenMessageTab.ALL
            }
        }

    private fun setupTab() {
        binding.tabChat.apply {
            addTab(newTab().setText(this@CapsuleChatView.context.getString(R.string.chat_tag_msg_all)))
            addTab(newTab().setText(this@CapsuleChatView.context.getString(R.string.chat_tag_msg_chat)))
            addTab(newTab().setText(this@CapsuleChatView.context.getString(R.string.chat_tag_msg_gift)))
            addTab(newTab().setText(this@CapsuleChatView.context.getString(R.string.chat_tag_msg_notice)))
        }
        // Reselection is ignored, so tapping the current tab does not notify the listener again.
        binding.tabChat.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (tab.position) {
                        0 -> {
                            chatTabListener?.invoke(CapsuleScreenMessageTab.ALL)
                        }

                        1 -> {
                            chatTabListener?.invoke(CapsuleScreenMessageTab.CHAT)
                        }

                        2 -> {
                            chatTabListener?.invoke(CapsuleScreenMessageTab.GIFT)
                        }

                        3 -> {
                            chatTabListener?.invoke(CapsuleScreenMessageTab.NOTICE)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    fun selectNoticeTab() {
        // Index 3 is NOTICE. Selecting it this way also fires onTabSelected, unless it is already
        // selected.
        binding.tabChat.selectTab(binding.tabChat.getTabAt(3))
    }

    fun setOnSelectedChatTabListener(listener: (CapsuleScreenMessageTab) -> Unit) {
        this.chatTabListener = listener
    }

    fun updateMessages(chatRoomMessages: List<ChatRoomMessage>) {
        // The callback runs once the new list is applied, so itemCount in scrollToBottom already
        // counts the new messages.
        msgAdapter.submitList(chatRoomMessages) {
            if (autoScrollToBottom) {
                scrollToBottom()
            }
        }
    }
}

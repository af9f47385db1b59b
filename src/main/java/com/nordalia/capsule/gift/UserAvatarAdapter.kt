/*
 * A RecyclerView adapter that shows a list of user avatars and tracks which ones are selected.
 * Selection is stored as indices into the user list, not as user ids. Row clicks, toggleSelectAll,
 * addSelectUser and setUsers each change that index set, keep isSelectAll in step where they
 * handle it, and then report (selected, total) counts to the optional listener. setUsers is the
 * only path that maps the old selection onto a new list, and it matches by userId.
 */
package com.nordalia.capsule.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.common.ext.show
import com.nordalia.common.utils.loadCircleAvatar

class UserAvatarAdapter : RecyclerView.Adapter<ViewHolder>() {

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectedCount: Int, totalCount: Int)
    }

    private val users = mutableListOf<UserAvatar>()
    /**
     * Indices into users, not ids; every entry must stay below users.size, because
     * getSelectedUsers looks each one up directly.
     */
    private val selectedPositions = HashSet<Int>()
    /**
     * A deselecting click clears this flag. It is set by toggleSelectAll, by setUsers when every
     * user is selected, and by a click that selects the last unselected row.
     */
    var isSelectAll: Boolean = false
    private var selectionListener: OnSelectionChangedListener? = null

    fun getSelectAll(): Boolean = isSelectAll

    fun setOnSelectionChangedListener(selectionListener: OnSelectionChangedListener?) {
        this.selectionListener = selectionListener
    }

    override fun getItemCount(): Int = users.size

    fun getSelectedUsers(): List<UserAvatar> {
        return selectedPositions.map { users[it] }
    }

    /**
     * A userId that is already present is ignored. A new user is appended and selected at once, so
     * with 3 users it takes index 3 and the listener receives (selected + 1, 4).
     */
    fun addSelectUser(user: UserAvatar) {
        val isExisting = users.any { it.userId == user.userId }
        if (isExisting) return
        users.add(user)
        notifyItemInserted(users.size - 1)
        selectedPositions.add(users.size - 1)
        selectionListener?.onSelectionChanged(selectedPositions.size, users.size)
    }

    fun isUserSelected(userId: String): Boolean {
        val index = users.indexOfFirst { it.userId == userId }
        // indexOfFirst gives -1 for an unknown id, so that case returns false.
        return index != -1 && selectedPositions.contains(index)
    }

    fun setUsers(newUsers: List<UserAvatar>) {
        // Selected ids are captured before clearing, because old indices mean nothing in the new
        // list. For example, old [A, B, C] with B selected and new [B, D] gives selectedPositions
        // {0}.
        val preSelectedData = getSelectedUsers().map { it.userId }.toSet()
        users.clear()
        users.addAll(newUsers)
        selectedPositions.clear()
        newUsers.forEachIndexed { index, user ->
            if (preSelectedData.contains(user.userId)) {
                selectedPositions.add(index)
            }
        }
        // An empty list never counts as all selected.
        isSelectAll = users.isNotEmpty() && selectedPositions.size == users.size
        notifyDataSetChanged()
        selectionListener?.onSelectionChanged(selectedPositions.size, users.size)
    }

    fun toggleSelectAll() {
        isSelectAll = !isSelectAll
        if (isSelectAll) {
            // 全选：选中所有用户
            selectedPositions.clear()
            for (i in users.indices) {
                selectedPositions.add(i)
            }
        } else {
            // 取消全选：清空所有选中状态
            selectedPositions.clear()
        }
        // The whole list is rebound because every row's selected state may have changed.
        notifyDataSetChanged()
        selectionListener?.onSelectionChanged(selectedPositions.size, users.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gift_panel_user_avatar_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = holder.itemView
        val user = users[position]
        holder.ivAvatar.loadCircleAvatar(user.avatarUrl)
        // A negative position hides the label and leaves its previous text in place.
        if (user.position >= 0) {
            holder.tvPos.text = user.position.toString()
        }
        holder.tvPos.show(user.position >= 0)
        item.isSelected = selectedPositions.contains(position)
        // The click toggles the index captured at bind time. Any deselection drops select-all, and
        // selecting the final row turns it on.
        item.setOnClickListener {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position)
                if (isSelectAll) isSelectAll = false
            } else {
                selectedPositions.add(position)
                // 当所有用户都被选中时，自动设置全选
                if (selectedPositions.size == users.size) {
                    isSelectAll = true
                }
            }
            // Only this row is rebound, and then the listener gets the new counts.
            notifyItemChanged(position)
            selectionListener?.onSelectionChanged(selectedPositions.size, users.size)
        }
    }
}

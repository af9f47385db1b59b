/*
 * Shows DynamicEntity items through a MomentView in each row. It keeps the set of followed uids
 * and two callbacks, and passes them into the view on every bind. The follow state comes from
 * followUids, which callers fill through updateFollowedUids or empty with clearFollowedUids. A
 * partial update with the "FOLLOWCHANGE" payload only hides the follow button instead of rebinding
 * the whole row.
 */
package com.nordalia.moment.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.nordalia.moment.R
import com.nordalia.moment.entity.DynamicEntity
import com.nordalia.moment.weight.MomentView

class MomentListAdapter : BaseQuickAdapter<DynamicEntity, QuickViewHolder>() {

    /**
     * Checked with contains at bind time. Adding the same uid twice leaves a duplicate, which is
     * harmless for the check.
     */
    val followUids = mutableListOf<String>()

    /**
     * The default no-op lets rows bind before any callback is registered.
     */
    private var imgClick: (String, Int) -> Unit = { _, _ -> }

    private var viewEvent: (String, Int) -> Unit = { _, _ ->

    }

    /**
     * Only rows bound after this call receive the new callback.
     */
    fun addImgClickCallback(callback: (String, Int) -> Unit) {
        imgClick = callback
    }

    fun addViewEvent(callback: (String, Int) -> Unit) {
        this.viewEvent = callback
    }

    fun clearFollowedUids() {
        followUids.clear()
    }

    /**
     * Linear scan that returns the first item whose dynamicId matches, or null if none does.
     */
    fun getItemData(momentId: String): DynamicEntity? {
        items.forEachIndexed { _, dynamicEntity ->
            if (dynamicEntity.dynamicId == momentId)
                return dynamicEntity
        }
        return null
    }

    fun updateFollowedUids(uid: String) {
        followUids.add(uid)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_moment, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DynamicEntity?) {
        if (item == null) return

        holder.getViewOrNull<MomentView>(R.id.moment_adapter_view)?.apply {
            // The second argument is true when the author's uid is in followUids.
            setMomentEntity(item, followUids.contains(item.uid))
            inList(true)
            addImgClickCallback(imgClick)
            // Reports holder.layoutPosition at the moment of the event rather than the bind-time
            // position, so the index stays correct after inserts or removals. The view's own
            // second argument is dropped.
            addViewEvent { viewId, _ ->
                viewEvent.invoke(viewId, holder.layoutPosition)
            }
        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DynamicEntity?,
        payloads: List<Any>
    ) {
        // Any other payload, including an empty list, falls through to the base class.
        if (payloads.contains("FOLLOWCHANGE")) {
            holder.getViewOrNull<MomentView>(R.id.moment_adapter_view)?.apply {
                goneFollowBtn()
            }
        } else {
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }
}

/*
 * Wraps LinearLayoutManager so that an IndexOutOfBoundsException thrown while laying out children
 * is logged through RecordEventManager instead of propagating.
 */
package com.nordalia.capsule.mainWidget.msgListView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.manager.RecordEventManager

class SafeLinearLayoutManager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            RecordEventManager.recordLog("IndexOutOfBoundsException 异常:" + e.message)
        }
    }
}

package com.nordalia.capsule.music

import android.content.Context
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.entity.MusicEntity

class MusicLocalOrHotAdapter(val isHot: Boolean, val onItemClick: (Int, MusicEntity) -> Unit)
    : BaseQuickAdapter<MusicEntity, MusicLocalOrHotAdapter.MusicViewHolder>(){
    class MusicViewHolder(val composeView: ComposeView): RecyclerView.ViewHolder(composeView)
    /**
     * Selection is keyed by music id and defaults to false when an id has no entry.
     */
    val selectArray = LongSparseArray<Boolean>()

    override fun onBindViewHolder(
        musicHolder: MusicViewHolder,
        position: Int,
        item: MusicEntity?
    ) {
        /**
         * The item is read from items by position, not from the item parameter.
         */
        val localMusic = items[position]
        // for the hot list, restore the selection kept by id
        if (!localMusic.select && isHot) localMusic.select = selectArray.get(localMusic.id, false)

        musicHolder.composeView.setContent {
            // The click lambda is rebuilt whenever the adapter, position or item changes.
            val click : () -> Unit = remember(this@MusicLocalOrHotAdapter, position, localMusic) {
                {
                    onItemClick?.invoke(position, localMusic)
                }
            }
            AddMusicItem(localMusic, click)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MusicViewHolder {
        // The layout's root must be a ComposeView, or the cast below throws ClassCastException.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.compose_view, parent, false)
        return MusicViewHolder(view as ComposeView)
    }
}

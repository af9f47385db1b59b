/*
 * Shows country entries with their English name, dialing code prefixed by "+", and flag, and
 * filters them by name. The first search snapshots the adapter's current items. Every later search
 * filters that snapshot and submits the result, so the full list must be loaded before the first
 * search.
 */
package com.nordalia.common.ui.login.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.nordalia.capsule.R
import com.nordalia.common.entity.CountriesEntity
import com.nordalia.common.ext.getFlagResourceWithCache

/**
 * 国家代码列表适配器
 * 使用列表缓存优化搜索功能
 */
internal class CountriesAdapter : BaseQuickAdapter<CountriesEntity, QuickViewHolder>() {

    /**
     * 原始完整数据列表
     * 使用 by lazy 延迟初始化，在第一次使用时才从 items 获取数据
     */
    private val originalList: List<CountriesEntity> by lazy {
        // Copied once, on the first access from search, so later list updates never change it.
        items.toList()
    }

    fun search(query: String) {
        val filteredList = if (query.isBlank()) {
            originalList
        } else {
            // Case-insensitive substring match on the English name: "an" keeps both "Japan" and
            // "Canada".
            originalList.filter { it.en.contains(query, ignoreCase = true) }
        }
        submitList(filteredList)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CountriesEntity?,
    ) {
        item?.let { entity ->
            // 设置国家名称（英文）
            holder.setText(R.id.tv_countries, entity.en)
                .setText(R.id.tv_countries_code, "+${entity.code}")

            // 设置国家旗帜图标
            val flagResId = context.getFlagResourceWithCache(entity.locale)
            // Zero means no flag resource was found, so the image view is left as it is.
            if (flagResId != 0) {
                holder.getView<AppCompatImageView>(R.id.iv_countries_icon).setImageResource(flagResId)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_countries, parent)
    }
}

package com.nordalia.common.ui.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.nordalia.capsule.AppResources
import com.nordalia.common.entity.home.SimilarEntity
import com.nordalia.common.utils.calculateBirthDateAndAge
import com.nordalia.common.utils.loadImg

/**
 * Gender 1 gets the male background and any other value the female one; the gender-age view shows
 * only the age, truncated to an integer.
 */
class SimilarHomeAdapter : BaseQuickAdapter<SimilarEntity, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SimilarEntity?
    ) {
        // A null item binds nothing, so a recycled row keeps its previous text and image.
        item?.let { similarEntity ->
            holder.setText(AppResources.ViewIds.tv_nickname, similarEntity.userName)
                .setText(AppResources.ViewIds.tv_today_num, similarEntity.red.toString())
                .setText(AppResources.ViewIds.tv_future_num, similarEntity.blue.toString())
                .setBackgroundResource(
                    AppResources.ViewIds.tv_gender_age,
                    if (similarEntity.gender == 1) AppResources.DrawableIds.ic_male else AppResources.DrawableIds.ic_female
                ).setText(
                    AppResources.ViewIds.tv_gender_age,
                    calculateBirthDateAndAge(similarEntity.birth).second.toInt().toString()
                )
            loadImg(holder.getView<ImageView>(AppResources.ViewIds.iv_avatar), context, similarEntity.avatar)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // viewType is ignored, so every row inflates the same layout.
        return QuickViewHolder(AppResources.LayoutIds.item_home_similar, parent)
    }
}

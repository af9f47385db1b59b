/*
 * Binds SimilarEntity items into item_home_similar rows. Each row gets the name, the red and blue
 * counts, an age badge whose background depends on gender, and the avatar image.
 */
package com.nordalia.common.ui.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.nordalia.capsule.R
import com.nordalia.common.entity.home.SimilarEntity
import com.nordalia.common.utils.calculateBirthDateAndAge
import com.nordalia.common.utils.loadImg

class SimilarHomeAdapter : BaseQuickAdapter<SimilarEntity, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SimilarEntity?
    ) {
        // A null item binds nothing. The badge uses ic_male only when gender is 1 and ic_female
        // for any other value. Its text is the second value from calculateBirthDateAndAge,
        // truncated to an Int.
        item?.let { similarEntity ->
            holder.setText(R.id.tv_nickname, similarEntity.userName)
                .setText(R.id.tv_today_num, similarEntity.red.toString())
                .setText(R.id.tv_future_num, similarEntity.blue.toString())
                .setBackgroundResource(
                    R.id.tv_gender_age,
                    if (similarEntity.gender == 1) R.drawable.ic_male else R.drawable.ic_female
                ).setText(
                    R.id.tv_gender_age,
                    similarEntity.birth.calculateBirthDateAndAge().second.toInt().toString()
                )
            holder.getView<ImageView>(R.id.iv_avatar).loadImg(context, similarEntity.avatar)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every view type inflates this same layout, because viewType is never read.
        return QuickViewHolder(R.layout.item_home_similar, parent)
    }
}

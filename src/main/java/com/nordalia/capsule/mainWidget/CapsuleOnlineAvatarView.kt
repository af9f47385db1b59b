/*
 * Shows up to five round avatars of online members in a horizontal row. The five image views are
 * built once in init. loadData copies the member list from CapsuleDataService, fills the first
 * five slots, binds each slot's click to onItemClick with that member and hides the unused slots.
 * Detaching drops the callback and every click listener.
 */
package com.nordalia.capsule.mainWidget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.entity.capsule.SimpleMemberEntity
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.loadImg

class CapsuleOnlineAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageViews: List<ShapeableImageView>

    var onItemClick:((SimpleMemberEntity)->Unit)?=null

    init {
        orientation = HORIZONTAL
        val size = 25.getDp()
        val margin = 3.getDp()
        // Fixed at five 25 dp views with 3 dp side margins; members after the fifth are not shown.
        imageViews = List(5) {
            ShapeableImageView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                    marginStart = margin
                    marginEnd = margin
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                shapeAppearanceModel =
                    shapeAppearanceModel.toBuilder()
                        .setAllCornerSizes(ShapeAppearanceModel.PILL)
                        .build()
                addView(this)
            }
        }
    }

    fun loadData(){
        // toList takes a copy, so the indices used below stay stable for this pass.
        val data = CapsuleDataService.capsuleOnlineManager.memberList.toList()
        imageViews.forEachIndexed { index, shapeableImageView ->
            if (index < data.size){
                shapeableImageView.visibility = VISIBLE
                data[index].run {
                    shapeableImageView.loadImg(avatar)
                    shapeableImageView.singleClick {
                        // this@run is the member at this index, captured per slot each time
                        // loadData runs.
                        onItemClick?.invoke(this@run)
                    }
                }
            }else{
                // Unused slots are hidden and lose their click listener, so a shorter list leaves
                // no earlier member bound to them.
                shapeableImageView.visibility = GONE
                shapeableImageView.setOnClickListener(null)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onItemClick = null
        imageViews.forEach {
            it.setOnClickListener(null)
        }
    }


}

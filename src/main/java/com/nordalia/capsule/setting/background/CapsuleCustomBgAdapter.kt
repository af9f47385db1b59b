/*
 * Binds the custom room background list: an item with id -2 becomes an upload tile showing the
 * gold cost, and every other item shows its picture, a button marked either in use or save, and a
 * review status. The adapter's public id decides which item is marked in use. While id is -1, the
 * item whose picture URL matches the current room's background is marked; once id is set, only the
 * item with that id is.
 */
package com.nordalia.capsule.setting.background

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterCapsuleCustomBgBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.utils.ImageLoadUtil

@StabilityInferred(parameters = 0)
class CapsuleCustomBgAdapter : BaseQuickAdapter<CapCustomBgEntity, CapsuleCustomBgAdapter.CapsuleCustomBgVH>(){
    // Selected background id; -1 means none chosen yet, so the current room background counts as in use
    var id:Int = -1

    /**
     * A null entity returns early, so the holder keeps whatever it showed from its previous
     * binding.
     */
    override fun onBindViewHolder(holder: CapsuleCustomBgVH, position: Int, entity: CapCustomBgEntity?) {
        if(entity == null) return

        // id -2 is the upload entry rather than a real background
        if(entity.id == -2){
            holder.binding.rlBg.gone()
            holder.binding.llUpload.visible()

            // The price comes from the service config and is formatted into the gold string
            // resource shown on the upload tile.
            holder.binding.tvCount.text = context.getString(R.string.gold_num_str).format(ServiceConfigManager.roomBgApplyGold())

        }else{
            holder.binding.rlBg.visible()
            holder.binding.llUpload.gone()

            ImageLoadUtil.load(context, entity.picUrl, holder.binding.ivBg)
            // For example, with id -1 and a room background URL equal to this item's picUrl, the
            // item gets the in-use text, background and dark text colour.
            if(id == -1 && CapsuleDataService.currentRoomInfo?.backPicUrl == entity.picUrl) {
                holder.binding.tvUse.text = context.getString(R.string.bg_useing)
                holder.binding.tvUse.setBackgroundResource(R.drawable.shape_bg_useing)
                holder.binding.tvUse.setTextColor(context.resources.getColor(R.color.color_222222))
            }else{
                // This branch runs once id is set or the URL did not match. For example, id 7
                // marks only the entity with id 7, and every other item shows save in white.
                if(id == entity.id){
                    holder.binding.tvUse.text = context.getString(R.string.bg_useing)
                    holder.binding.tvUse.setBackgroundResource(R.drawable.shape_bg_useing)
                    holder.binding.tvUse.setTextColor(context.resources.getColor(R.color.color_222222))
                }else {
                    holder.binding.tvUse.setBackgroundResource(R.drawable.shape_bg_unuse)
                    holder.binding.tvUse.setTextColor(context.resources.getColor(R.color.white))
                    holder.binding.tvUse.text = ContextCompat.getString(context, R.string.save)
                }
            }


            // Both views are made visible again because recycled holders may have had them hidden
            // by an earlier binding.
            holder.binding.tvStatus.visible()
            holder.binding.tvDel.visible()
            // Status 2 (approved) shows the use button. Status 3 (waiting) hides both use and
            // delete. Status 4 (rejected) hides use but keeps delete. Any other status hides the
            // status label.
            when(entity.status){
                2 -> {
                    holder.binding.tvStatus.text = context.getString(R.string.custom_bgapproved)
                    holder.binding.tvUse.visible()
                }
                3 -> {
                    holder.binding.tvStatus.text = context.getString(R.string.custom_bg_wait)
                    holder.binding.tvUse.gone()
                    holder.binding.tvDel.gone()
                }
                4 -> {
                    holder.binding.tvStatus.text = context.getString(R.string.custom_bgrejection)
                    holder.binding.tvUse.gone()
                }
                else -> holder.binding.tvStatus.gone()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CapsuleCustomBgAdapter.CapsuleCustomBgVH {
        // The holder is inflated from the parent's context rather than the passed one.
        return CapsuleCustomBgVH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false because the RecyclerView attaches the item
     * view itself.
     */
    @StabilityInferred(parameters = 0)
    class CapsuleCustomBgVH(parent: ViewGroup,val binding: AdapterCapsuleCustomBgBinding =     AdapterCapsuleCustomBgBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}

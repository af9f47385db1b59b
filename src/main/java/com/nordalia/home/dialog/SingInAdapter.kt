/*
 * Binds a list of sign-in missions to a list where the item at position 6 uses a wide layout and
 * every other item uses a square one. getItemViewType picks the type from the position,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder's
 * binding by the same position check. All three checks must name the same position, or the cast in
 * onBindViewHolder fails.
 */
package com.nordalia.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterSignIn1Binding
import com.nordalia.capsule.databinding.AdapterSignInBinding
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.visible
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.SignInMission

class SingInAdapter(list: MutableList<SignInMission>) :
    BaseQuickAdapter<SignInMission, SingInAdapter.SingInVH>(list) {

    override fun onBindViewHolder(holder: SingInVH, position: Int, item: SignInMission?) {
        // A null item leaves the recycled view showing whatever it showed last.
        item ?: return
        // Must match the position that getItemViewType maps to VIEW_TYPE_WIDE, since the cast
        // below depends on it.
        if (position == 6) {
            with(holder.binding as AdapterSignIn1Binding) {
                prizeIcon.loadImg(item.picUrl)
                num.text = item.seq.toString()
                // Status 1 hides haveIcon and shows the prize at full opacity. Any other value shows
                // haveIcon and dims the prize and the number to 0.6.
                if (item.missionStatus == 1) {
                    haveIcon.gone()
                    prizeIcon.alpha = 1.0f
                    num.alpha = 1.0f
                } else {
                    haveIcon.visible()
                    prizeIcon.alpha = 0.6f
                    num.alpha = 0.6f
                }
            }
        } else {
            with(holder.binding as AdapterSignInBinding) {
                prizeIcon.loadImg(item.picUrl)
                num.text = item.seq.toString()
                // Same status rule as the wide item, applied to the square layout's views.
                if (item.missionStatus == 1) {
                    haveIcon.gone()
                    prizeIcon.alpha = 1.0f
                    num.alpha = 1.0f
                } else {
                    haveIcon.visible()
                    prizeIcon.alpha = 0.6f
                    num.alpha = 0.6f
                }
            }
        }


    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SingInVH {
        // Only the wide type passes its binding explicitly; any other type uses the constructor's
        // default square binding.
        if (viewType == VIEW_TYPE_WIDE) {
            val binding =
                AdapterSignIn1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SingInVH(parent, binding)
        } else {
            return SingInVH(parent)
        }

    }

    /** 设置数据中两种不同额的 item 类型 */
    override fun getItemViewType(position: Int, list: List<SignInMission>): Int {
        val type = when (position) {
            6 -> VIEW_TYPE_WIDE
            else -> VIEW_TYPE_SQUARE
        }
        return type
    }

    /**
     * The binding is typed as ViewBinding so one holder class serves both layouts; code that reads
     * it must cast it to the concrete binding.
     */
    class SingInVH(
        parent: ViewGroup,
        val binding: ViewBinding = AdapterSignInBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * These values only have to differ from each other so the two layouts are told apart.
     */
    companion object {
        private const val VIEW_TYPE_SQUARE = 0x0001
        private const val VIEW_TYPE_WIDE = 0x0002
    }


}

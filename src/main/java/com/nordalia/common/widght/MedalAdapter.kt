/*
 * Binds a list of medal image strings into a RecyclerView, where each item is one image view whose
 * size and end margin come from the adapter's type, fixed at construction.
 */
package com.nordalia.common.widght

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.common.databinding.AdapterMedalBinding
import com.nordalia.common.ext.getDp
import com.nordalia.common.utils.loadImg

class MedalAdapter(val  type:Int,data: List<String>) :
    BaseQuickAdapter<String, MedalAdapter.MeadlVH>(data) {

    /**
     * Side length by type: 1 gives 38dp, 3 gives 15dp, and every other value gives 25dp.
     */
    private var size =   when(type){
        0->25.getDp()
        1->38.getDp()
        2->25.getDp()
        3->15.getDp()
        else->25.getDp()
    }
    /**
     * Type 3 pairs its 15dp icons with a 5dp gap; all other types use 8dp.
     */
    private var margin = if(type == 3) 5.getDp() else 8.getDp()
    override fun onBindViewHolder(holder: MeadlVH, position: Int, item: String?) {
        // The item is asserted non-null, and semicolons are stripped before loading, e.g. "a;b"
        // becomes "ab".
        holder.binding.ivMedal.loadImg(item!!.replace(";",""))
        holder.binding.ivMedal.run {
            (this.layoutParams as RecyclerView.LayoutParams).let {
                it.width = size
                it.height = size
                it.marginEnd = margin
                layoutParams = it
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MeadlVH {
        return MeadlVH(parent)
    }

    /**
     * The binding is inflated against the parent without attaching, leaving RecyclerView to add
     * the view.
     */
    class MeadlVH(
        parent: ViewGroup,
        val binding: AdapterMedalBinding = AdapterMedalBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

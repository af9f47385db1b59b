/*
 * Shows a looping banner of red packs whose redenvelopeInfo type is 3, and opens a red pack dialog
 * when an item is tapped. redList is the one backing list: setData, addRedPack, removeRedPack and
 * clear change it and then push it to the adapter. The adapter is made on first attach from
 * redList, so data set before then is only kept in redList until that point. Attaching sets up
 * looping and the tap route, and detaching stops the banner and tears the adapter down.
 */
package com.nordalia.capsule.mainWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.therouter.TheRouter
import com.nordalia.capsule.databinding.CustomRedDownTimeViewBinding
import com.nordalia.capsule.redpack.RedPackOpenRoomDialog
import com.nordalia.common.entity.RedPackEntity
import com.youth.banner.transformer.RotateDownPageTransformer

class CapsuleRedDownTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = CustomRedDownTimeViewBinding.inflate(LayoutInflater.from(context), this)
    private val redList = mutableListOf<RedTimeEntity>()

    private var adapter: RedDownTimeBannerAdapter? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Auto-loops every 4000 ms, turning pages with a rotating transformer.
        binding.banner.setLoopTime(4000)
        binding.banner.isAutoLoop(true)
        binding.banner.viewPager2.setPageTransformer(RotateDownPageTransformer())
        // Built once around redList, so a later re-attach reuses the same adapter.
        if (adapter==null){
            adapter = RedDownTimeBannerAdapter(redList)
            binding.banner.setAdapter(adapter)
        }
        // Ties the banner to the view tree's lifecycle when one is found.
        this.findViewTreeLifecycleOwner()?.let {
            binding.banner.addBannerLifecycleObserver(it)
        }
        if (redList.isNotEmpty()) {
            binding.banner.start()
        }
        binding.banner.setOnBannerListener { data, _ ->
            //打开详情的打开红包房间弹窗
            (this.findViewTreeLifecycleOwner() as? FragmentActivity)?.let {
                val fragmentActivity = it
                // Passes the tapped item's RedPackEntity under "REDPACKINFO"; the dialog shows
                // only when the lifecycle owner is a FragmentActivity and the router returns a
                // fragment.
                TheRouter.build("room/red/pack")
                    .withParcelable(
                        "REDPACKINFO",(data as RedTimeEntity).entity
                    )
                    .createFragment<RedPackOpenRoomDialog>()
                    ?.run {
                        this.show(fragmentActivity.supportFragmentManager, "RedPackOpenRoomDialog")
                    }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.banner.stop()
        adapter?.clearJobs()
        adapter?.destroy()
    }

    fun setData(realRedList: List<RedPackEntity>?) {
        // Null or empty input, or input with no type-3 entry, returns early and keeps the current
        // list. Otherwise the list is replaced: [type 1, type 3, type 3] gives two banner items.
        if (realRedList.isNullOrEmpty()) return
        val demandList = mutableListOf<RedPackEntity>()
        realRedList.map {
            val redenvelopeInfo = it.redenvelopeInfo
            if (redenvelopeInfo !=null && redenvelopeInfo.type == 3) {
                demandList.add(it)
            }
        }
        if (demandList.isEmpty()) return
        if (redList.isNotEmpty()) {
            redList.clear()
        }
        demandList.forEach {
            redList.add(RedTimeEntity(it))
        }
        adapter?.setDatas(redList)
        // Starts only while attached; otherwise onAttachedToWindow starts it once the list is
        // non-empty.
        if (isAttachedToWindow && redList.isNotEmpty()){
            binding.banner.start()
        }
    }

    fun addRedPack(pack: RedPackEntity) {
        val entity =  RedTimeEntity(pack)
        redList.add(entity)
        adapter?.setDatas(redList)
        // Unlike setData, this starts the banner without checking attachment.
        binding.banner.start()
    }

    fun removeRedPack(packId:Int){
        val matchEntity = redList.find {
            it.entity.redenvelopeInfo?.id == packId
        }
        if (matchEntity!=null){
            redList.remove(matchEntity)
            // The !! holds because find matched only an entry whose redenvelopeInfo?.id equals the
            // non-null packId, so redenvelopeInfo was not null. Only the first matching entry is
            // removed.
            adapter?.removeJob(matchEntity.entity.redenvelopeInfo!!.id)
            adapter?.setDatas(redList)
        }
    }

    fun clear(){
        redList.clear()
        adapter?.clearJobs()
        adapter?.setDatas(redList)
        binding.banner.stop()
    }
}

/*
 * Lets the user pick up to ten medals to wear in a five-column grid and save the arrangement. Ten
 * empty slots are created first, then filled from the worn-medal state that the view model emits.
 * Tapping a slot records its index on the entity and opens a bottom sheet. MedalAddEntity events
 * received on the main thread update listEntity in place. The toolbar's right button encodes the
 * filled slots for saving, and a successful save closes the screen.
 */
package com.nordalia.me.medal.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.nordalia.common.base.activity.BaseActivity
import com.nordalia.common.network.UIState
import com.nordalia.me.databinding.ActivityMedalMineBinding
import com.nordalia.me.medal.MedalVM
import toast.ToastUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MedalMineActivity: Hilt_MedalMineActivity<ActivityMedalMineBinding>() {
    override val mViewModel: MedalVM by viewModels()
    override fun isRegisterEvent(): Boolean = true
    /**
     * Backing list shared with the adapter; each index is a slot, and a medalId of -1 marks an
     * empty one.
     */
    val listEntity = mutableListOf<MedalAddEntity>()
    var adapter: MedaAddAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isWhiteStatusBar(true)
        mViewBind.toolbar.setOnBackClickListener {
            finish()
        }
        mViewBind.toolbar.setOnRightClickListener {
            val commitList = listEntity.filter { it.medalId != -1 }
            // Slots are sent 1-based: slot 0 with medal 12 and slot 3 with medal 7 give
            // "1_12,4_7"; with no filled slots the string is empty and nothing is saved.
            val medalIDs = commitList.joinToString(",") { "${it.position + 1}_${it.medalId}" }
            if(medalIDs.isNotEmpty()) {
                mViewModel.saveMedals(medalIDs)
            }
        }
        for (index in 0..9) {
            listEntity.add(MedalAddEntity(-1, "", -1))
        }
        mViewBind.medalList.layoutManager = GridLayoutManager(this, 5)
        adapter = MedaAddAdapter()
        mViewBind.medalList.adapter = adapter
        adapter?.submitList(listEntity)
        adapter?.setOnDebouncedItemClick { _, _, position ->
            val entity = adapter?.items?.get(position)
            // Stores the tapped index so the entity carries its target slot.
            entity?.position = position
            entity?.let {
                val fragment = MedalBottomSheetDialogFragment.newInstance(it)
                fragment.show(supportFragmentManager, "MedalBottomSheetDialogFragment")
            }

        }
        //保存结果

        lifecycleScope.launch {
            mViewModel.saveMedalFlow.collect { flow->
                flow.handleState(
                    onSuccess = { data, msg ->
                        ToastUtils.show(msg)
                        finish()
                    },
                )
            }

        }

        //佩戴起示
       lifecycleScope.launch {
           mViewModel.userAdornMedalFlow.collect { state->
               if(state is UIState.Success){
                   val data = state.data
                   data.forEach {
                       it.medalId ?: return@collect
                       if(it.medalId != -1){
                           // adornSeq is 1-based, so adornSeq 3 fills slot 2; a null or -1 medalId
                           // ends handling of this emission before the refresh.
                           val posi = it.adornSeq - 1
                           if(posi >= 0){
                               listEntity[posi] = MedalAddEntity(
                                   medalId = it.medalId!!,
                                   url = it.imageUrl,
                                   position = posi
                               )
                           }
                       } else {
                           return@collect
                       }
                   }
                   adapter?.notifyDataSetChanged()
               }
           }
       }
        mViewModel.getMineMedalList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMedal(entity: MedalAddEntity) {
        adapter?.let {mAdapter->
            val medal = listEntity.find { it.medalId == entity.medalId }
            // An unworn medal just fills its slot. A worn one is cleared from its old slot in
            // place, and it moves only if the target slot differs, so choosing it again for the
            // same slot leaves that slot empty.
            if(medal == null){
                    listEntity[entity.position] = entity
                    mAdapter.notifyItemChanged(entity.position)
            }else{
                medal.medalId = -1
                medal.url = ""
                mAdapter.notifyItemChanged(medal.position)
                if(medal.position != entity.position){
                    listEntity[entity.position] = entity
                    mAdapter.notifyItemChanged(entity.position)
                }

            }
        }
    }

    override fun getViewBind(): ActivityMedalMineBinding = ActivityMedalMineBinding.inflate(layoutInflater)

}

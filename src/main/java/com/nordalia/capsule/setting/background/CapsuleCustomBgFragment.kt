/*
 * Lets the user view, apply, delete and upload custom room backgrounds in a two-column grid. The
 * list is reloaded on every resume and on swipe-refresh, and four view-model flows, collected for
 * the lifetime of the view, push results back into the adapter. An upload goes from the ll_upload
 * click, through an optional gold-cost dialog, then startPick, the storage permission below API
 * 33, the photo picker and uploadPic, to applyCustomBg. An entry with id -2 and an empty picUrl is
 * kept at the front of the list while the list is below ServiceConfigManager.roomBgUploadNum().
 */
package com.nordalia.capsule.setting.background

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentBgOnlineBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.base.fragment.BaseVBFragment
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.AwsFileUpload
import com.nordalia.common.utils.FileUtil
import toast.ToastUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 *
 * 胶囊设置自定义背景
 */
@AndroidEntryPoint
class CapsuleCustomBgFragment:Hilt_CapsuleCustomBgFragment<FragmentBgOnlineBinding>() {

    override val mViewModel: CapsuleBgVM by  viewModels()

    /**
     * If permission is denied below API 33, the app-details settings screen opens so the user can
     * grant it there. pickMedia is declared after this property, but the callback reads it only
     * when a result arrives, so it is already initialized by then.
     */
    private val mRequestPhotoPermissionContract =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result || Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                    it.data = Uri.fromParts("package", requireContext().packageName, null)
                })
            }
        }

    /**
     * PickVisualMedia returns a null Uri when the user leaves the picker without choosing an
     * image.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {

        if(it == null){
            ToastUtils.show("select pic error,please again")
        }else{
            uploadPic( it)
        }
    }


    /**
     * The upload runs in the fragment's lifecycleScope. A result counts as success only if the
     * status is 200 and the returned URL is non-empty; the URL is then sent as picType 1.
     */
    private fun uploadPic(uri: Uri?) {
        if (uri == null ) {
            ToastUtils.show("select pic path empty,please again")
            return
        }
        val file = FileUtil.uriToFile(requireContext(), uri)
        lifecycleScope.launch {
            val ret: Pair<String?, Int> = AwsFileUpload.uploadPhoto(file)
            val url = ret.first
            if (ret.second == 200 && url.isNullOrEmpty().not()) {
                mViewModel.applyCustomBg(picType=1, picUrl = url!!)
            } else {
                ToastUtils.show("upload pic error,${ret.first},${ret.second}")
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.rvBg.layoutManager = QuickGridLayoutManager(requireContext(),2)
        val adapter = CapsuleCustomBgAdapter()
        mViewBind.rvBg.adapter = adapter
        // The state view stays disabled until the first list emission, which turns it on, so the
        // empty layout does not appear before any data arrives.
        adapter.isStateViewEnable = false
        adapter.setStateViewLayout(requireContext(), R.layout.layout_empty_black)
        mViewBind.swipeRefresh.setOnRefreshListener {
            mViewModel.customBgList()
        }

        // Applying a background is refused while cpOrNobleMicTheme() is true. Otherwise the item
        // id goes to saveBg, and the saveBg collector below marks it as the selected background.
        adapter.addOnItemChildClickListener(R.id.tv_use){ _, view, position ->
            if (CapsuleDataService.cpOrNobleMicTheme()){
                ToastUtils.show(getString(R.string.the_current_room_mic_theme_does_not_support_changing_the_mic_position))
                return@addOnItemChildClickListener
            }
            adapter.items[position].let {
                mViewModel.saveBg(it.id)
            }

        }

        // The item is deleted only after the dialog's right button is pressed; the current room id
        // is sent with it.
        adapter.addOnItemChildClickListener(R.id.tv_del){ _, view, position ->
            SingleDialog(requireContext(), getString(R.string.del_backgroun_image),
                onRightClick = {
                    adapter.items[position].let {
                        mViewModel.delCustomBg(it.id,CapsuleDataService.roomId())
                    }
                }).showLoading()
        }

        adapter.addOnItemChildClickListener(R.id.ll_upload) { adapter, view, position ->

            val mbrLevel= UserInfoManager.fetchUserMemberLevel()
            // Member level 6 goes straight to the picker. Any other level first sees a
            // confirmation showing ServiceConfigManager.roomBgApplyGold() formatted into the
            // message.
            if(mbrLevel==6){
                startPick()
            }else{
                SingleDialog(requireContext(), getString(R.string.bg_custom_room_background_meney).format(ServiceConfigManager.roomBgApplyGold()),
                    onRightClick = {
                        startPick()
                    }).showLoading()
            }

        }

        // Each flow is collected in its own child coroutine, so one collect never blocks another,
        // and all of them stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                mViewModel.bgCustomState.collect {
                    adapter.isStateViewEnable = true
                    it.handleState(onLoading = {}, onError = { errCode, errMsg ->
                        mViewBind.swipeRefresh.isRefreshing = false
                        ToastUtils.showError(errMsg)
                    }, onSuccess = { data, page ->
                        mViewBind.swipeRefresh.isRefreshing = false
                        val newList = data as MutableList<CapCustomBgEntity>
                        if (newList.size<ServiceConfigManager.roomBgUploadNum()){
                            // For example, with an upload limit of 5 and 3 entries returned, the
                            // id -2 entry is prepended, so the adapter holds 4 items.
                            newList.add(0, CapCustomBgEntity(id = -2,picType=0,picUrl = "", status = 0))
                        }
                        adapter.submitList(newList)
                    }, onEmpty = {

                    })
                }
            }
            launch {

                // filterNotNull skips null emissions, so only real saved ids update adapter.id and
                // redraw the grid.
                mViewModel.saveBg.filterNotNull().collect{
                    ToastUtils.showSuccess(R.string.save_success)
                        adapter.id = it
                        adapter.notifyDataSetChanged()
                }
            }
            launch {
                mViewModel.applyCustomBgFlow.collect{
                    it.handleState(
                        onSuccess ={ applyCustomBgEntity, msg ->
                            ToastUtils.show(msg)
                            if(adapter.items.size==ServiceConfigManager.roomBgUploadNum()){
                                // For example, with a limit of 5 and 5 items (the id -2 entry plus
                                // 4 uploads), index 0 is removed before adding, leaving 5 uploaded
                                // entries and no id -2 entry.
                                adapter.removeAt(0)
                            }
                            adapter.add(applyCustomBgEntity)
                        }
                    )
                }
            }
            launch {
                mViewModel.delBgFlow.collect {
                    it.handleState(
                        onSuccess ={ applyCustomBgEntity, msg ->
                            ToastUtils.show(msg)
                            val findItem = adapter.items.find { it.id == applyCustomBgEntity.toInt() }
                            findItem?.let { addBean->
                                adapter.remove(addBean);

                                // After a deletion, an id -2 entry is put back at the front if the
                                // first item is not already one.
                                if((adapter.items[0]).id!=-2){
                                    adapter.add(0, CapCustomBgEntity(id = -2,picType=0,picUrl = "", status = 0))
                                }
                            }
                        }
                    )
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list on return from the settings screen or the picker.
        mViewModel.customBgList()
    }

    fun startPick(){
        // 33 is API level TIRAMISU; from that level on, the picker is launched without requesting
        // READ_EXTERNAL_STORAGE.
        if (33 > Build.VERSION.SDK_INT) {
            mRequestPhotoPermissionContract.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    override
    fun getViewBind(): FragmentBgOnlineBinding {
        return FragmentBgOnlineBinding.inflate(layoutInflater)
    }
}

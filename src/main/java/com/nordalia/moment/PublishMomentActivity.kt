/*
 * Lets the user write a post of up to 150 characters, attach up to nine images and send both to
 * MomentItemVM as a PublishMoment event. Image picking starts in choicePhoto: below API 32 it
 * first asks for storage permission and the permission callback opens the photo picker, and the
 * picker's result is appended to photoAdapter. A Uri.EMPTY entry in the adapter is the slot whose
 * tap opens the picker. isLoading is set when a send starts and cleared when the view model
 * reports isSendCompile; while it is set, taps and long presses on the image list are ignored.
 */
package com.nordalia.moment

import toast.ToastUtils
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.nordalia.common.CommonTipDialog
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.observeStateDef
import com.nordalia.common.ext.singleClick
import com.nordalia.common.widght.GridItemDecoration
import com.nordalia.moment.adapter.PublishDynamicImgAdapter
import com.nordalia.moment.databinding.ActivityPublishMomentBinding
import com.nordalia.moment.mvi.MomentItemStates
import com.nordalia.moment.mvi.MomentItemViewEvent
import com.nordalia.moment.viewmodel.MomentItemVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class PublishMomentActivity  :  Hilt_PublishMomentActivity<MomentItemStates,MomentItemViewEvent,MomentItemVM,ActivityPublishMomentBinding>(){

    private var isLoading =false

    override val mViewModel: MomentItemVM by viewModels()

    private val photoAdapter = PublishDynamicImgAdapter()

    private val maxLengthContent = 150

    //初始化请求权限
    private val mRequestPhotoPermissionContract = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isSuccess ->
        if (!isSuccess && Build.VERSION_CODES.TIRAMISU > Build.VERSION.SDK_INT) {
            // A denial below API 33 opens this app's system settings page. A grant, or any result
            // on API 33 and above, opens the picker instead.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", packageName, null))
            )
        } else {
            //加载相册
            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }

    }

    //加载照片去选择
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (null == uri){
            // The picker returns null when the user backs out without choosing, so nothing is
            // added.
            return@registerForActivityResult
        }
        // Caps the list at nine entries: at nine, index 0 is dropped before the new URI is added,
        // so 9 becomes 8 and then 9 again. That entry may be the Uri.EMPTY slot.
        if (photoAdapter.items.size == 9){
            photoAdapter.removeAt(0)
        }
        photoAdapter.add(uri)
    }

    /**
     *选择照片  判断权限
     */
    private fun choicePhoto() {
        // Below API 32 the picker opens from the permission callback after READ_EXTERNAL_STORAGE
        // is granted. From API 32 up it opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            mRequestPhotoPermissionContract.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            //加载相册
            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }

    }

    override fun backAct() {
        val text = mViewBind.etContent.text
        // Asks for confirmation before leaving if any non-blank text was typed or the list holds
        // more than two entries; otherwise the page closes at once.
        if (text?.isNotBlank() == true || photoAdapter.items.size > 2){//弹出提示
            showContentTipDialog()
        }else{
            finish()
        }
    }

    private fun showContentTipDialog(){
        // Confirming the dialog finishes the activity.
        CommonTipDialog().apply {
            onConfirm = {
                finish()
            }
            content(getString(com.nordalia.moment.R.string.moment_publish_hint_1))
        }.show(supportFragmentManager,"deleteMoment")
    }


    /**
     *  点击图片列表
     */
    private fun handlePhotoAdapterClickEvent(position:Int) {
        // Only the Uri.EMPTY entry reacts to a tap, by opening the picker; taps on chosen images
        // do nothing.
        if(isLoading){
            return
        }
        val bean = photoAdapter.getItem(position)?:return
        if (bean == Uri.EMPTY){
            choicePhoto()
        }
    }

    override fun initClick() {
        mViewBind.tvSend.singleClick(1500L) {
            val str = mViewBind.etContent.text.toString()
            // Text is required; images alone show a toast and are not sent. The adapter's item
            // list, including any Uri.EMPTY entry, is passed to the view model as it is.
            if (str.isEmpty()) {
                ToastUtils.show("content is not empty")
            } else {
                // Hides the send button behind the progress bar until isSendCompile restores it.
                isLoading = true
                mViewBind.progressBar.visibility = View.VISIBLE
                mViewBind.tvSend.visibility = View.GONE
                mViewModel.process(MomentItemViewEvent.PublishMoment(str, photoAdapter.items))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The counter starts at "0/150" and is refreshed after every edit.
        mViewBind.tvNum.text = String.format(Locale.getDefault(),"%d/%d",0,maxLengthContent)
        mViewBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Over-long input is cut back. If a paste brings the text to 160 characters,
                // characters 150 to 159 are deleted, the text is set again and the cursor moves to
                // 150. The setText call runs this watcher a second time, but the length is then
                // 150, so it does not repeat.
                if (p0.toString().length > maxLengthContent) {
                    p0?.delete(maxLengthContent, p0.toString().length)
                    mViewBind.etContent.setText(p0.toString())
                    mViewBind.etContent.setSelection(maxLengthContent)
                }
                mViewBind.tvNum.text = String.format(Locale.getDefault(),"%d/%d",p0?.length,maxLengthContent)
            }

        })

        mViewBind.ivClose.setOnClickListener {
            //关闭发送动态页面
            finish()
        }
        initPhotoList()
    }


    /**
     * 点击图片事件绑定
     */
    private fun initPhotoList() {
        mViewBind.rvList.addItemDecoration(GridItemDecoration(9.dp, 9.dp))
        mViewBind.rvList.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { _, _, position ->
            handlePhotoAdapterClickEvent(position)
        }
        // A long press is always consumed by returning true, even when nothing is removed.
        photoAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (isLoading){
                return@setOnItemLongClickListener true
            }
            val bean = adapter.getItem(position)
            // The Uri.EMPTY slot itself cannot be removed.
            if (bean != null && bean != Uri.EMPTY){
                adapter.removeAt(position)
                // If eight entries remain and none is Uri.EMPTY, the slot is restored at index 0.
                // For example, nine images minus one leaves eight with no slot, so the slot is
                // inserted and the count is nine again.
                if (adapter.items.size == 8 && !adapter.items.contains(Uri.EMPTY)){
                    adapter.add(0,Uri.EMPTY)
                }
            }
            true
        }
    }

    override fun renderViewState(viewStates: LiveData<MomentItemStates>) {
        // A true value shows a success toast and closes the page, false shows a failure toast, and
        // null is ignored.
        viewStates.observeStateDef(this,MomentItemStates::isSendSuccess){
            if (it == true){
                ToastUtils.show(com.nordalia.moment.R.string.success)
                finish()
            }else if (it == false){
                ToastUtils.show(com.nordalia.moment.R.string.send_failed)
            }
        }

        // Runs on either outcome: it clears isLoading and swaps the progress bar back to the send
        // button.
        viewStates.observeStateDef(this,MomentItemStates::isSendCompile){
            isLoading = false
            mViewBind.progressBar.visibility = View.GONE
            mViewBind.tvSend.visibility = View.VISIBLE
        }
    }

    override fun getViewBind(): ActivityPublishMomentBinding =
        ActivityPublishMomentBinding.inflate(layoutInflater)
}

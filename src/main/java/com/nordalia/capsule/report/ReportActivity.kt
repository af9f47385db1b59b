/*
 * Builds a report screen where the user picks one reason, writes a note, attaches up to four
 * uploaded photos and submits them through the view model. The `photos` list always ends with an
 * "add" placeholder, which the photo adapter draws as the add tile. Tapping that tile requests the
 * storage permission below Android 13 and then opens the image picker. A picked image is uploaded,
 * and its returned address goes into the list just before the placeholder. On submit, the
 * placeholder is dropped and the remaining addresses are joined and sent. A successful result then
 * closes the screen.
 */
package com.nordalia.capsule.report

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityReportBinding
import com.nordalia.common.base.activity.BaseActivity
import com.nordalia.common.utils.AwsFileUpload
import com.nordalia.common.utils.FileUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import toast.ToastUtils

@AndroidEntryPoint
class ReportActivity : Hilt_ReportActivity<ActivityReportBinding>() {
    /**
     * The last entry is a placeholder for the add tile, not a photo; code here and in the adapter
     * depends on it staying last.
     */
    private val photos = mutableListOf("add")
    private var photoAdapter: ReportPhotoAdapter? = null

    override val mViewModel: ReportVM by viewModels()

    /**
     * Registered when the activity is built, since result launchers must exist before it starts;
     * the lambda only runs later, so it can refer to `pickMedia` declared below.
     */
    private val mRequestPhotoPermissionContract =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (!isGranted && Build.VERSION_CODES.TIRAMISU > Build.VERSION.SDK_INT) {
                // A refusal below Android 13 sends the user to this app's settings page;
                // otherwise, whether granted or not, the picker opens.
                startActivity(
                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", packageName, null))
                )
            } else {
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }

    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                uploadPic(uri)
            } else {
                ToastUtils.show("select pic error,please again")
            }
        }

    /**
     * Failures are shown as toasts and the photo list is left unchanged; `file` is read on the
     * calling thread before the upload coroutine starts.
     */
    private fun uploadPic(uri: Uri?) {
        if (uri == null) {
            ToastUtils.show("select pic path empty,please again")
            return
        }
        val file = FileUtil.uriToFile(this, uri)
        lifecycleScope.launch {
            val result = AwsFileUpload.uploadPhoto(file)
            // The pair holds the uploaded address or message first and a status code second; both
            // a 200 code and a non-empty address are needed to add the photo.
            if (result.second == 200 && !result.first.isNullOrEmpty()) {
                photoAdapter?.addPhoto(result.first!!)
            } else {
                ToastUtils.show("upload pic error,${result.first},${result.second}")
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val datas = ArrayList<ReportReasonBean>()
        datas.add(ReportReasonBean(0, getString(R.string.report_pornography)))
        datas.add(ReportReasonBean(1, getString(R.string.report_politics)))
        datas.add(ReportReasonBean(2, getString(R.string.report_gamble)))
        datas.add(ReportReasonBean(3, getString(R.string.report_scams)))
        datas.add(ReportReasonBean(4, getString(R.string.report_infringement)))
        datas.add(ReportReasonBean(5, getString(R.string.report_insults_and_slander)))
        datas.add(ReportReasonBean(6, getString(R.string.report_advertising)))
        datas.add(ReportReasonBean(7, getString(R.string.report_disrupting_the_order_of_the_platform)))
        // The numbers are not contiguous, so a row's position is not its number: the ninth row
        // carries 11.
        datas.add(ReportReasonBean(11, getString(R.string.repore_child_safety)))
        datas.add(ReportReasonBean(9, getString(R.string.report_other_causes)))
        val reasonAdapter = ReportReasonAdapter(datas)
        reasonAdapter.setOnItemClickListener { _, _, position ->
            reasonAdapter.setSelectPos(position)
        }
        mViewBind.rvReporeContent.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBind.rvReporeContent.adapter = reasonAdapter
        mViewBind.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = ReportPhotoAdapter(photos)
        mViewBind.rvPhoto.adapter = photoAdapter
        photoAdapter?.setOnItemClickListener { _, _, position ->
            if (position + 1 == photoAdapter?.items?.size) {
                // Five items means four photos plus the tile, which is the limit.
                if (photoAdapter?.items?.size == 5) {
                    ToastUtils.show(getString(R.string.report_only_upload4_pictures))
                    return@setOnItemClickListener
                }
                //add image
                if (33 > Build.VERSION.SDK_INT) {
                    // Below Android 13 the storage permission is requested before picking
                    mRequestPhotoPermissionContract.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
        }
        mViewBind.tvSubmit.setOnClickListener {
            val info = reasonAdapter.getSelectInfo()
            if (info == null) {
                ToastUtils.show(getString(R.string.report_select_the_reason_for_reporting))
                return@setOnClickListener
            }
            // Drops the placeholder, so ["a","b","add"] becomes "a;b", and a list holding only the
            // placeholder gives "".
            val pics = photos.dropLast(1).joinToString(";")
            val reason = info.reportType
            val detail = mViewBind.etReport.text.toString()
            // Missing extras fall back to 0 and to an empty user id.
            val content_details = intent.getIntExtra("TYPE", 0)
            val to_uid = intent.getStringExtra("UID")
            mViewModel.saveReport(reason, detail, content_details, to_uid ?: "", pics, null)

        }
        lifecycleScope.launch {
            // Only the success state is handled here: it shows the message and closes the screen.
            mViewModel.reportFlow.collect {
                it.handleState(onSuccess = { _, msg ->
                    ToastUtils.show(msg)
                    finish()
                })
            }
        }
    }

    override fun showToolBar() = true

    override fun title() = getString(R.string.reporting_center)
    override fun getViewBind(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

}

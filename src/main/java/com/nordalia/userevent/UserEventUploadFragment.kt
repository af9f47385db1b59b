/*
 * Collects and checks the fields of a user event, uploads a cover and up to three pictures per
 * list, and hands everything to the activity-scoped UserEventUploadVM to publish. initView reads
 * the page position and optional detail from the arguments, wires the length counters and picture
 * grids, and collects the price and publish flows. A picked image goes from pickMedia to
 * uploadPicture, which stores the returned URL as the cover or in the list held by pickTarget.
 * confirmPublish validates the form and shows a cost dialog built from this type's price. On
 * confirm it sets isPublishing, so only this fragment reacts to the publish result.
 */
package com.nordalia.userevent

import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragmentUserEventUploadBinding
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.dismissLoadingExt
import com.nordalia.common.ext.showLoadingExt
import com.nordalia.common.ext.singleClick
import com.nordalia.common.utils.AwsFileUpload
import com.nordalia.common.utils.FileUtil
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.millisToYMdHms
import com.nordalia.common.utils.patternYYMMDD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * The publish form of one event type: page 0 publishes general events (type 1), page 1 palace
 * events (type 2). A detail passed in fills the form and makes the request a re-publish of it.
 */
@AndroidEntryPoint
class UserEventUploadFragment : Hilt_UserEventUploadFragment<FragmentUserEventUploadBinding>() {

    companion object {
        private const val KEY_POSITION = "KEY_POSITION"
        private const val KEY_DETAIL = "KEY_USEREVENT_DETAIL"
        private const val KEY_PICK_TARGET = "KEY_PICK_TARGET"
        /**
         * Caps each picture list and also sets the grid's column count, so a full list fills
         * exactly one row of slots.
         */
        private const val MAX_PHOTO = 3
        private const val MAX_THEME = 30
        private const val MAX_ROOM_ID = 10
        private const val MAX_CONTACT = 50
        private const val MAX_RULE = 500

        /**
         * position is the page index, which initView turns into the event type; detail is null for
         * a new event.
         */
        fun newInstance(position: Int, detail: UserEventDetailEntity?): UserEventUploadFragment {
            return UserEventUploadFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_POSITION, position)
                    putParcelable(KEY_DETAIL, detail)
                }
            }
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity that uses this view model shares
     * its flows; see the isPublishing check below.
     */
    override val mViewModel: UserEventUploadVM by activityViewModels()

    private var detail: UserEventDetailEntity? = null
    private var type = 1
    private var coverUrl = ""
    /**
     * 0 means no date has been chosen; showDate and confirmPublish treat any value at or below 0
     * as unset.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var price: UserEventPriceEntity? = null
    /**
     * Set when the dialog is confirmed and cleared in the publish result's onCompleted; while it
     * is set, picking and a second publish are refused.
     */
    private var isPublishing = false
    private val photoUrls = mutableListOf<String>()
    private val rewardUrls = mutableListOf<String>()
    private val photoAdapter = UserEventUploadPhotoAdapter(emptyList())
    private val rewardAdapter = UserEventUploadPhotoAdapter(emptyList())

    // null picks the cover, otherwise the list the picked picture is added to
    private var pickTarget: MutableList<String>? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; a null uri means nothing was picked.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) uploadPicture(uri, pickTarget)
    }

    override fun getViewBind(): FragmentUserEventUploadBinding {
        return FragmentUserEventUploadBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Position 1 gives type 2; missing arguments give position 0 and so type 1.
        type = (arguments?.getInt(KEY_POSITION) ?: 0) + 1
        detail = arguments?.let { BundleCompat.getParcelable(it, KEY_DETAIL, UserEventDetailEntity::class.java) }

        bindCounter(mViewBind.etTheme, mViewBind.tvThemeNum, MAX_THEME)
        bindCounter(mViewBind.etRoomId, mViewBind.tvRoomidNum, MAX_ROOM_ID)
        bindCounter(mViewBind.etInformation, mViewBind.tvContactNum, MAX_CONTACT)
        bindCounter(mViewBind.etRule, mViewBind.tvRuleNum, MAX_RULE)
        bindPhotoList(mViewBind.rvAddPhoto, photoAdapter, photoUrls)
        bindPhotoList(mViewBind.rvAddReward, rewardAdapter, rewardUrls)
        // Restores which list a pending pick targets, using the codes written in
        // onSaveInstanceState; no saved state, or code 0, means the cover.
        pickTarget = when (savedInstanceState?.getInt(KEY_PICK_TARGET)) {
            1 -> photoUrls
            2 -> rewardUrls
            else -> null
        }

        // fill runs after the filters and counters are bound, so its texts are cut to the limits
        // and the counters update; refreshPhotos then shows the filled lists.
        detail?.let { fill(it) }
        refreshPhotos()

        mViewBind.ivBanner.singleClick { pick(null) }
        mViewBind.tvSelectDate.singleClick { selectDate() }
        mViewBind.tvCreate.singleClick { confirmPublish() }

        // Keeps the first price entry whose type equals this page's type, and no match leaves
        // price null; the empty loading callbacks show no dialog for this request.
        mViewModel.userEventPriceFlow.collectIn {
            it.handleState(onLoading = {}, onDismissLoading = {}, onSuccess = { list, _ ->
                price = list.firstOrNull { entity -> entity.type == type }
            })
        }
        mViewModel.publishUserEventFlow.collectIn {
            // The flow comes from the shared view model, so a fragment that did not start the
            // publish ignores its results.
            if (!isPublishing) return@collectIn
            it.handleState(onSuccess = { _, message ->
                ToastUtils.show(message.ifEmpty { getString(R.string.success) })
                requireActivity().finish()
            }, onCompleted = {
                isPublishing = false
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PICK_TARGET, when {
            // Compares identity, not equality: when both lists are empty, == would match photoUrls
            // even when the reward list is the target.
            pickTarget === photoUrls -> 1
            pickTarget === rewardUrls -> 2
            else -> 0
        })
    }

    /**
     * Null texts become empty, a missing date stays 0 so showDate leaves the label alone, and each
     * picture list keeps at most MAX_PHOTO entries, e.g. five URLs keep the first three.
     */
    private fun fill(entity: UserEventDetailEntity) {
        mViewBind.etTheme.setText(entity.title.orEmpty())
        mViewBind.etRoomId.setText(entity.roomNo.orEmpty())
        mViewBind.etInformation.setText(entity.contact.orEmpty())
        mViewBind.etRule.setText(entity.ruleDesc.orEmpty())
        coverUrl = entity.coverUrl.orEmpty()
        if (coverUrl.isNotEmpty()) mViewBind.ivBanner.loadImg(coverUrl)
        startTime = entity.arStartDate ?: 0L
        endTime = entity.arEndDate ?: 0L
        showDate()
        entity.attachUrlList?.let { photoUrls.addAll(it.take(MAX_PHOTO)) }
        entity.rewardUrlList?.let { rewardUrls.addAll(it.take(MAX_PHOTO)) }
    }

    private fun bindCounter(editText: EditText, counter: TextView, max: Int) {
        // Assigning the array replaces any existing filters, and LengthFilter stops input,
        // including setText, beyond max characters.
        editText.filters = arrayOf(InputFilter.LengthFilter(max))
        counter.text = "${editText.length()}/$max"
        editText.doAfterTextChanged { counter.text = "${it?.length ?: 0}/$max" }
    }

    private fun bindPhotoList(
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        adapter: UserEventUploadPhotoAdapter,
        urls: MutableList<String>
    ) {
        // MAX_PHOTO columns put the three slots of each list on one row.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), MAX_PHOTO)
        recyclerView.adapter = adapter
        // Only the add slot opens the picker; taps on pictures or empty slots do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position) == UserEventUploadPhotoAdapter.ADD_PHOTO) pick(urls)
        }
        // Positions from urls.size onward are add or empty slots, so the size check keeps a tap
        // there from removing anything.
        adapter.addOnItemChildClickListener(R.id.iv_del) { _, _, position ->
            if (position < urls.size) {
                urls.removeAt(position)
                refreshPhotos()
            }
        }
    }

    /**
     * Each grid shows its pictures, then one add slot while there is room, then empty slots up to
     * [MAX_PHOTO].
     */
    private fun refreshPhotos() {
        photoAdapter.submitList(slots(photoUrls))
        rewardAdapter.submitList(slots(rewardUrls))
    }

    /**
     * Builds a fresh list so the adapter never holds the mutable URL list: 0 URLs give add, empty,
     * empty; 2 give u1, u2, add; 3 give only the pictures.
     */
    private fun slots(urls: List<String>): List<String> {
        val list = urls.toMutableList()
        if (list.size < MAX_PHOTO) list.add(UserEventUploadPhotoAdapter.ADD_PHOTO)
        while (list.size < MAX_PHOTO) list.add(UserEventUploadPhotoAdapter.EMPTY_PHOTO)
        return list
    }

    private fun pick(target: MutableList<String>?) {
        if (isPublishing) return
        // Stored before launch because the result callback carries only the uri, not the list it
        // was meant for.
        pickTarget = target
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun uploadPicture(uri: Uri, target: MutableList<String>?) {
        // Runs in the view's lifecycle scope, so the job is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            showLoadingExt()
            val context = requireContext().applicationContext
            val file = withContext(Dispatchers.IO) { FileUtil.uriToFile(context, uri) }
            val ret = AwsFileUpload.uploadPhoto(file)
            dismissLoadingExt()
            // ret holds the URL first and a status code second; only status 200 with a non-empty
            // URL counts as success, and anything else shows both values and changes nothing.
            if (ret.second != 200 || ret.first.isEmpty()) {
                ToastUtils.show("upload pic error,${ret.first},${ret.second}")
                return@launch
            }
            // A null target replaces the cover; a list target gets the URL only while it is under
            // MAX_PHOTO, so a full list drops the result instead of growing to four.
            if (target == null) {
                coverUrl = ret.first
                mViewBind.ivBanner.loadImg(coverUrl)
            } else if (target.size < MAX_PHOTO) {
                target.add(ret.first)
                refreshPhotos()
            }
        }
    }

    private fun selectDate() {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        // The selection holds UTC millisecond day starts; a null end becomes 0, which is treated
        // as no date.
        picker.addOnPositiveButtonClickListener { selection ->
            startTime = selection.first ?: 0L
            endTime = selection.second ?: 0L
            showDate()
        }
        picker.show(childFragmentManager, "UserEventDate")
    }

    private fun showDate() {
        // Updates only when both ends are set, so a partial range leaves the label's current text.
        if (startTime <= 0L || endTime <= 0L) return
        mViewBind.tvSelectDate.text =
            "${startTime.millisToYMdHms(patternYYMMDD())} ~ ${endTime.millisToYMdHms(patternYYMMDD())}"
    }

    private fun confirmPublish() {
        if (isPublishing) return
        val title = mViewBind.etTheme.text.toString().trim()
        val roomNo = mViewBind.etRoomId.text.toString().trim()
        val contact = mViewBind.etInformation.text.toString().trim()
        val rule = mViewBind.etRule.text.toString().trim()
        // The cover, all four trimmed texts and both dates are required; the picture and reward
        // lists may stay empty.
        if (title.isEmpty() || roomNo.isEmpty() || contact.isEmpty() || rule.isEmpty()
            || coverUrl.isEmpty() || startTime <= 0L || endTime <= 0L
        ) {
            ToastUtils.show(R.string.userevent_please_complete_the_information)
            return
        }
        // With a price for this type, the dialog shows its coin cost and view days, with nulls
        // shown as 0; otherwise it shows a plain confirmation.
        val content = price?.let {
            getString(R.string.userevent_publish_cost, it.costCoin ?: 0, it.viewDay ?: 0)
        } ?: getString(R.string.userevent_publish_confirm)
        // isPublishing is set before the request so the publish collector accepts its result;
        // detail != null marks a re-publish with the detail's id, and each URL list is sent
        // comma-joined, e.g. [a, b] as a,b.
        SingleDialog(requireContext(), content, onRightClick = {
            isPublishing = true
            mViewModel.publishUserEvnet(
                detail != null,
                detail?.id,
                type,
                title,
                coverUrl,
                photoUrls.joinToString(","),
                rewardUrls.joinToString(","),
                startTime,
                endTime,
                roomNo,
                contact,
                rule
            )
        }).show()
    }
}

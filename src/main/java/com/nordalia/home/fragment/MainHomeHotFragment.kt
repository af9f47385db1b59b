/*
 * Shows a two-column grid of popular rooms under a full-width header, paged by pull-to-refresh and
 * a trailing load-more footer, and also queues the home-screen dialogs. lazyLoadData asks
 * MainHomeVM for a page. renderViewState observes the VM's LiveData and flows to fill the adapters
 * and drive the dialogs. When the version info succeeds, showVersionDialog either queues an update
 * dialog or advances DialogChain. Then, unless UserInfoManager.appStoreCheckVersion() is true, a
 * sign-in mission request follows. The sign-in task dialog is queued through the same chain, and
 * fragment results from the task and result dialogs advance it. mPage is shared by refresh and
 * load-more.
 */
package com.nordalia.home.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.FragListV2Binding
import com.nordalia.common.base.activity.BaseActivity
import com.nordalia.common.commonDialog.CommonDialogManager
import com.nordalia.common.commonDialog.IDialogClick
import com.nordalia.common.entity.VersionEntity
import com.nordalia.common.entity.home.SimpleRoomEntity
import com.nordalia.common.ext.observeState
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.entity.SignInResultEntity
import com.nordalia.entity.SignShowDialogEvent
import com.nordalia.home.adapter.PopularHomeAdapter
import com.nordalia.home.dialog.DialogChain
import com.nordalia.home.dialog.SignInResultDialog
import com.nordalia.home.dialog.SignInTasksInDialog
import com.nordalia.home.vm.MainHomeVM
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainHomeHotFragment:
     Hilt_MainHomeHotFragment<MainHomeFragStates, MainHomeFragViewEvent, MainHomeVM, FragListV2Binding>() {

    override val mViewModel: MainHomeVM by viewModels<MainHomeVM>()

    override fun initView(savedInstanceState: Bundle?) {
        // The header is inserted at index 0, before the room adapter, so it sits at position 0 of
        // the combined adapter; the span lookup below depends on this.
        headAdapter = HomeHotHeadAdapter()
        helper.addBeforeAdapter(0,headAdapter!!)
        // When the room list is empty, the adapter shows layout_empty in place of items.
        mAdapter.isStateViewEnable = true
        mAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        mViewBind.swipeRefresh.setOnRefreshListener {
            // Going back to page 1 also makes lazyLoadData fetch the version info again.
            mPage = 1
            lazyLoadData()
        }
        val layoutManager = QuickGridLayoutManager(requireContext(),2)
        mViewBind.rvList.layoutManager = layoutManager
        // the header item takes the whole row
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, a header plus five rooms lays out as rows of 1 (header), 2, 2 and
                // 1.
                if (position ==0) return 2
                return 1
            }
        })
        // helper.adapter joins the header, the room adapter and the trailing load-state footer
        // into one adapter.
        mViewBind.rvList.adapter = helper.adapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.items[position] as SimpleRoomEntity
            CapsuleJumper.buildCapsule(entity.uid).navigation()
        }
        // The result listeners use this fragment as their lifecycle owner.
        registerDialogResult()
    }
    override fun lazyLoadData() {
        // The callback stops the refresh spinner, and skips it when vBinding is null because the
        // view is gone.
        mViewModel.getPopular(mPage){
            if (vBinding !=null) mViewBind.swipeRefresh.setRefreshing(false)
        }
        // The version info is fetched only for the first page, so load-more does not start the
        // update and sign-in dialogs again.
        if (mPage == 1) mViewModel.fetchVersionInfo()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignShowDialogEvent(event: SignShowDialogEvent) {
        // Passing false makes the mission request go out even when SAVE_DATE already holds today's
        // date.
        shouldShowSignInTaskDialog(false)
    }
    override fun renderViewState(viewStates: LiveData<MainHomeFragStates>) {
        viewStates.observeState(this,
            MainHomeFragStates::popularEntity,
            MainHomeFragStates::isLoadMore,
            MainHomeFragStates::isLoadCompile) { list: List<SimpleRoomEntity>?, isLoadMore: Boolean? ,isEnd: Boolean?->
            if (list != null) {
                // A load-more page is appended; any other page replaces the list.
                if (isLoadMore == true) {
                    mAdapter.addAll(list)
                }else mAdapter.submitList(list)
                // The trailing footer stops asking for pages only when isEnd is true; a null isEnd
                // counts as not ended.
                helper.trailingLoadState = LoadState.NotLoading(isEnd == true)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector runs in its own child coroutine, so both collect at the same time,
            // and both stop when the view lifecycle ends.
            launch {
                mViewModel.versionInfo.collect { state: UIState<VersionEntity> ->
                    state.handleState(
                        {
                        },
                        onSuccess = { versionInfo, _ ->
                            showVersionDialog(versionInfo)
                            if (!UserInfoManager.appStoreCheckVersion())
                            {
                                (parentFragment as?MainHomeFragment)?.showSignInBtn()
                                // The mission request runs only after the version result, so the
                                // sign-in dialog is queued behind any update dialog.
                                shouldShowSignInTaskDialog()
                            }
                        },
                        onError = { _, _ ->
                        }
                    )
                }
            }
            launch {
                mViewModel.hotHead.collect {
                    // The header is refreshed on every emission.
                    headAdapter?.updateHotHeadData(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again when it is
            // started.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                mViewModel.signInFlow.collect { state->
                    if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) return@collect
                    if (state is UIState.Success) {
                        val missionList = state.data.missionList
                        // With no missions, nothing is queued and SAVE_DATE is not written, so the
                        // next default call requests again.
                        if (missionList.isNullOrEmpty()) return@collect
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val currentDate = Date()
                        val dateString = sdf.format(currentDate)
                        // shouldShowSignInTaskDialog reads this value to skip repeat requests on
                        // the same day.
                        MMKVUtils.put("SAVE_DATE",dateString)
                        val dialog = SignInTasksInDialog.newInstance(state.data)
                        // The dialog is queued and the chain is then asked to show what comes
                        // next.
                        dialogChain.addDialog(dialog)
                        dialogChain.showNextDialog()
                    }

                }
            }

        }
    }

    override fun getViewBind(): FragListV2Binding = FragListV2Binding.inflate(layoutInflater)
    override fun isRegisterEvent(): Boolean = true
    /**
     * This is a 1-based page number: onLoad increments it and refresh resets it to 1.
     */
    private var mPage = 1
    private val mAdapter: PopularHomeAdapter by lazy { PopularHomeAdapter() }
    private var headAdapter: HomeHotHeadAdapter? = null
    /**
     * It is created lazily because parentFragmentManager can only be read once the fragment is
     * attached.
     */
    private val dialogChain: DialogChain by lazy { DialogChain(parentFragmentManager) }

    /**
     * The helper is built when the fragment is constructed, and reading mAdapter here creates the
     * room adapter at that moment.
     */
    private val helper: QuickAdapterHelper = QuickAdapterHelper.Builder(mAdapter)
        .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // The page is incremented before the request, and lazyLoadData reads the new
                // value.
                mPage++
                lazyLoadData()
            }

            override fun onFailRetry() {}
            // Trailing loads run only while refreshLayout.isRefreshing returns false, so a scroll-triggered
            // page load does not overlap a pull-to-refresh.
            override fun isAllowLoading(): Boolean = !mViewBind.swipeRefresh.isRefreshing
        }).build()

    private fun registerDialogResult(){
        // The task dialog reports its sign-in results under this key.
        parentFragmentManager.setFragmentResultListener("SignInTasksInDialog",this){ requestKey, result ->
            val list = result.getParcelableArrayList<SignInResultEntity>("SIGNINRESULT")
            // A missing or empty result list means there is nothing to show, so the chain moves
            // on to the next queued dialog.
            if (list.isNullOrEmpty()) {
                dialogChain.showNextDialog()
                return@setFragmentResultListener
            }
            if (list.isNotEmpty()){
                lifecycleScope.launch {
                    // The result dialog is shown after 50 ms, in the fragment's own lifecycleScope
                    // rather than the view's.
                    delay(50)
                    SignInResultDialog.newInstance(list).show(parentFragmentManager,"SignInResultDialog")
                }
            }
        }
        // When the result dialog reports back, the chain moves on.
        parentFragmentManager.setFragmentResultListener("SignInResultDialog",this){ _, _ ->
            dialogChain.showNextDialog()
        }
    }
    // skips the request when the dialog was already shown today, unless called with false
    private fun shouldShowSignInTaskDialog(isAddDialog:Boolean = true){
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val saveDate = MMKVUtils.getString("SAVE_DATE", null)
        val currentDate = Date()
        // If the saved date equals today and isAddDialog is true, nothing is requested; with
        // false, the request runs even on the same day.
        if (saveDate == sdf.format(currentDate) && isAddDialog) return
        mViewModel.getSignMission()
    }
    private fun showVersionDialog(versionInfo: VersionEntity?){
        versionInfo?.run {
            // For any status other than 3 or 4, no dialog is built and the chain simply moves on.
            if (status != 3 && status != 4) {
                dialogChain.showNextDialog()
                return
            }
            // The host activity is cast to BaseActivity to reach its shared dialog manager.
            val manager = (activity as BaseActivity<*,*,*,*>).dialogManager
            // Status 4 gives two buttons and a cancelable dialog; status 3 gives only the OK
            // button and cannot be cancelled.
            val building = manager.setBtnCount(if (status == 4) 2 else 1)
                .showTitle(getString(R.string.new_version))
                .setDialogCancelable(status == 4)
                .showContent(updateVersionDesc?:"update version desc")
                .setOkBtn(getString(R.string.update),
                    click = object : IDialogClick{
                        override fun click(data: CommonDialogManager.CommonDialogData) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                // The Play Store app is tried first through a market URI bound to
                                // its package; if that does not resolve, the web details page is
                                // tried, and if neither resolves, nothing opens.
                                intent.data = "market://details?id=${activity?.packageName}".toUri()
                                intent.setPackage("com.android.vending")
                                if (intent.resolveActivity(requireActivity().packageManager) != null){
                                    startActivity(intent)
                                }else {
                                    val newIntent = Intent(Intent.ACTION_VIEW)
                                    newIntent.data =
                                        "https://play.google.com/store/apps/details?id=${activity?.packageName}".toUri()
                                    if (newIntent.resolveActivity(requireActivity().packageManager) != null)
                                        startActivity(newIntent)
                                }
                                (activity as BaseActivity<*,*,*,*>).dialogManager.dismissDialog()
                            }catch (_: ActivityNotFoundException){ }
                            // The chain advances whether or not a store page opened or an
                            // exception was caught.
                            dialogChain.showNextDialog()
                        }
                }).setCancelBtn(getString(R.string.cancel),
                    click = object : IDialogClick{
                        override fun click(data: CommonDialogManager.CommonDialogData) {
                            dialogChain.showNextDialog()
                        }
                    })
            // The configured manager is queued as the next dialog and the chain is asked to show
            // it.
            dialogChain.addDialog(building)
            dialogChain.showNextDialog()
        }?: dialogChain.showNextDialog()
    }
}

/*
 * Shows a list of daily tasks and a sign-in entry, and routes adapter clicks, swipe refresh and
 * banner taps to SignInVM calls. Three view-model flows drive the UI. Task list results fill the
 * adapter and stop the refresh spinner. Mission results open SignInTasksInDialog, whose fragment
 * result then opens SignInResultDialog. Reward claims mark the matching row as status 3. initView
 * registers all listeners and collectors before its final getTasksData call starts the first load.
 */
package com.nordalia.dailytasks

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityDailyTasksBinding
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.common.utils.RoutePage
import com.nordalia.entity.SignInResultEntity
import com.nordalia.home.dialog.SignInResultDialog
import com.nordalia.home.dialog.SignInTasksInDialog
import com.nordalia.home.vm.SignInVM
import com.nordalia.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DailyTasksActivity : Hilt_DailyTasksActivity<ActivityDailyTasksBinding>() {

    override val mViewModel by viewModels<SignInVM>()

    private fun getTasksData() {
        mViewModel.dailyTaskList()
    }


    /**
     * 签到弹窗结果处理：有签到结果时展示结果弹窗。
     */
    private fun registerDialogResult() {
        // The listener is keyed on the "SignInTasksInDialog" request key and bound to this
        // activity's lifecycle. A missing or empty result list shows nothing.
        supportFragmentManager.setFragmentResultListener(
            "SignInTasksInDialog",
            this@DailyTasksActivity
        ) { _, bundle ->
            bundle.getParcelableArrayList<SignInResultEntity>("SIGNINRESULT")
                ?.let { result ->
                    if (result.isNotEmpty()) {
                        lifecycleScope.launch {
                            // Showing the dialog from a launched coroutine after a 50 ms delay
                            // keeps it out of the fragment-result callback itself.
                            delay(50)
                            SignInResultDialog.newInstance(result)
                                .show(supportFragmentManager, "SignInResultDialog")
                        }
                    }
                }
        }
    }

    /**
     * 展示弹窗
     */
    internal fun showSignInTaskDialog() {
        // This only requests missions; the signInFlow collector opens the dialog, and only when
        // missions exist.
        mViewModel.getSignMission()
    }

    override fun getViewBind(): ActivityDailyTasksBinding =
        ActivityDailyTasksBinding.inflate(layoutInflater)

    override fun showToolBar(): Boolean = true

    override fun title(): String = getString(R.string.daily_tasks_str)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.rvTasks.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val adapter = DailyTaskAdapter()
        mViewBind.rvTasks.adapter = adapter

        adapter.addOnItemChildClickListener(R.id.tv_go) { _, _, position ->
            val task = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Status 2 claims the reward, status 3 does nothing, and only status 1 navigates.
            if (task.status == 2) {
                mViewModel.receiveRewardTask(task.id)
                return@addOnItemChildClickListener
            }
            if (task.status == 3) {
                return@addOnItemChildClickListener
            }
            if (task.status != 1) return@addOnItemChildClickListener

            // 任务 id 对应的跳转目标：MainActivity 的页面下标，6 为单独路由
            val page = when (task.id) {
                // For example, task id 3 opens MainActivity on page 1, and id 6 goes through
                // RoutePage with 9. Ids outside 1 to 6 do nothing.
                1, 4, 5, 2 -> 0
                3 -> 1
                6 -> 6
                else -> return@addOnItemChildClickListener
            }

            if (page == 6) {
                RoutePage.jumpToPage(null, 9)
            } else {
                val intent = Intent(this@DailyTasksActivity, MainActivity::class.java)
                intent.putExtra("CHOOSEPOSPAGE", page)
                startActivity(intent)
                // Finishing removes this screen, so back does not return to the task list.
                finish()
            }
        }

        lifecycleScope.launch {
            // This collector has no repeatOnLifecycle, so it keeps collecting while the activity
            // is stopped until lifecycleScope is cancelled.
            mViewModel.dailyTaskFlow.collect { state ->
                state.handleState(
                    onSuccess = { data, _ ->
                        adapter.submitList(data)
                    },
                    onCompleted = {
                        mViewBind.swipeRefreshLayout.isRefreshing = false
                    }
                )
            }
        }


        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and pauses below it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.signInFlow.collect {
                    when (it) {
                        is UIState.Success -> {
                            val signIn = it.data
                            // A null missionList counts as empty, so neither the date is saved nor
                            // the dialog shown.
                            val has = signIn.missionList?.isNotEmpty() ?: false
                            if (has) {
                                // Today's date is stored as yyyy-MM-dd under SAVE_DATE before the
                                // dialog is shown.
                                SimpleDateFormat(
                                    "yyyy-MM-dd",
                                    Locale.getDefault()
                                ).format(Date()).also { s ->
                                    MMKVUtils.put("SAVE_DATE", s)
                                }
                                SignInTasksInDialog.newInstance(signIn)
                                    .show(supportFragmentManager, "SignInTasksInDialog")
                            }
                        }
                        else -> {}
                    }
                }
            }
        }



        lifecycleScope.launch {
            mViewModel.receiveFlow.collect {
            // The row is found by task id and changed in place, then only its position is redrawn.
            // If no row matches, nothing changes.
            it.handleState(onSuccess = {taskId, _ ->
                val item = adapter.items.find { it.id == taskId } ?: return@handleState
                item.status = 3
                adapter.notifyItemChanged(adapter.items.indexOf(item))
            })
            }
        }

        mViewBind.banner.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                val last = v.lastClickTime
                // Taps closer than 800 ms to the view's last accepted tap are ignored. For
                // example, with the last tap at 1000, a tap at 1500 gives 500 and is dropped,
                // while a tap at 1900 gives 900 and passes. Checkable views skip this check.
                if ((now - last > 800L) || v is Checkable) {
                    v.lastClickTime = now
                    showSignInTaskDialog()
                }
            }
        })
        // The refresh reloads the list, and the spinner is stopped in the dailyTaskFlow
        // onCompleted handler.
        mViewBind.swipeRefreshLayout.setOnRefreshListener {
            getTasksData()
        }
        registerDialogResult()
        // 初始加载
        getTasksData()
    }
}

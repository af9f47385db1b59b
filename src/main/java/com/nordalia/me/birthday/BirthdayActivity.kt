/*
 * Shows a birthday gift screen built from a gift entity passed in the launching intent, either as
 * a list of rewards with a claim button or as an empty-state message. The companion's start puts
 * the entity into the extras, and initView reads it back under the same key and chooses the layout
 * from inBirthdayRange. Tapping the claim button asks the view model to claim. A coroutine
 * collecting birthReceiveFlow while the screen is started then switches the button to its claimed
 * look on success.
 */
package com.nordalia.me.birthday

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordalia.common.base.activity.BaseActivity
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.visible
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivityBirthdayBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import toast.ToastUtils

@AndroidEntryPoint
class BirthdayActivity : Hilt_BirthdayActivity<ActivityBirthdayBinding>() {

    override val mViewModel: BirthdayRewardVM by viewModels()

    override fun getViewBind(): ActivityBirthdayBinding =
        ActivityBirthdayBinding.inflate(layoutInflater)

    companion object {
        const val KEY_BIRTHDAYGIFT = "KEY_BIRTHDAYGIFT"

        // Entry point for callers. The entity travels under KEY_BIRTHDAYGIFT, the same key
        // initView reads, so the two must stay in step.
        fun start(context: Context, entity: BirthDayGiftReWardEntity) {
            val intent = Intent(context, BirthdayActivity::class.java)
            intent.putExtra(KEY_BIRTHDAYGIFT, entity)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.setToolbarTitle(getString(R.string.mine_birthday_gift))
        mViewBind.toolbar.setOnBackClickListener { finish() }
        val mBirthDayGiftEntity = intent.getParcelableExtra<BirthDayGiftReWardEntity>(KEY_BIRTHDAYGIFT)
        // finish() does not stop this method. With a null entity the safe call below yields null,
        // which is not true, so the else branch still runs before the activity closes.
        if (mBirthDayGiftEntity == null) finish()
        if (mBirthDayGiftEntity?.inBirthdayRange == true) {
            mViewBind.viewBg.setBackgroundResource(R.drawable.ic_birth_day_revice_bg)
            mViewBind.ruleText.setTextColor(ContextCompat.getColor(this, R.color.color_ffcb84))
            mViewBind.tipsText.setTextColor(ContextCompat.getColor(this, R.color.color_ffcb84))
            mViewBind.dataList.visible()
            mViewBind.birthdayContentBg.visible()
            mViewBind.receiveText.visible()
            mViewBind.receiveImage.visible()
            mViewBind.noContentText.gone()
            // A null rewardList becomes an empty adapter rather than a failure, and the rewards
            // scroll horizontally.
            val birthDayAdapter = BirthDayAdapter(mBirthDayGiftEntity.rewardList.orEmpty())
            mViewBind.dataList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mViewBind.dataList.adapter = birthDayAdapter
            // Only receive == true counts as claimed. With null or false, the button stays
            // enabled, reads as claimable, and the image keeps full saturation (1f).
            mViewBind.receiveText.setEnabled(mBirthDayGiftEntity.receive != true)
            mViewBind.receiveText.setText(getString(if (mBirthDayGiftEntity.receive == true) R.string.birthday_received else R.string.birth_day_receive))
            mViewBind.receiveImage.setSaturation(if (mBirthDayGiftEntity.receive == true) 0f else 1f)
            mViewBind.receiveText.setTextColor(ContextCompat.getColor(this, if (mBirthDayGiftEntity.receive == true) R.color.color_d9d9d9 else R.color.color_ffffec5d))
            mViewBind.receiveText.setOnClickListener {
                // Ignore repeated taps within 800 ms
                val currentTime = System.currentTimeMillis()
                // A tap only counts when more than 800 ms have passed since the last recorded one.
                // For example, taps at 1000 ms and 1500 ms send a single claim, because the stamp
                // kept on the view via lastClickTime is only updated by accepted taps.
                if (currentTime - mViewBind.receiveText.lastClickTime > 800 || mViewBind.receiveText is Checkable) {
                    mViewBind.receiveText.lastClickTime = currentTime
                    mViewModel.birthdayRewardReceive()
                }
            }
            lifecycleScope.launch {
                // Collection starts each time the activity reaches STARTED and is cancelled when
                // it stops, so the views are only touched while visible.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    mViewModel.birthReceiveFlow.collect {
                        // The success handler repeats the already-claimed styling used at setup,
                        // so the two must be kept matching.
                        it.handleState(onSuccess = { result, message ->
                            ToastUtils.show(message)
                            mViewBind.receiveText.setEnabled(false)
                            mViewBind.receiveText.setText(getString(R.string.birthday_received))
                            mViewBind.receiveText.setTextColor(ContextCompat.getColor(this@BirthdayActivity, R.color.color_d9d9d9))
                            mViewBind.receiveImage.setSaturation(0f)
                        })
                    }
                }
            }
        } else {
            // Out-of-range or missing gifts hide the list and the claim button and show the
            // no-content text. No collector is launched in this branch.
            mViewBind.tipsLayout.setBackground(null)
            mViewBind.dataList.gone()
            mViewBind.birthdayContentBg.gone()
            mViewBind.receiveImage.gone()
            mViewBind.receiveText.gone()
            mViewBind.noContentText.visible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isWhiteStatusBar(true)
    }


}

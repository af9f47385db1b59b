/*
 * Settings screen for several effect toggles held in SwitchEffectManager, plus an "anonymous in
 * room" setting that is loaded and saved through the view model. Local switches write straight to
 * the manager when they change. The anonymous switch sends an update when toggled. When code sets
 * that switch, for a loaded value or a failed update, it first raises isCheckUpdateSettings so the
 * listener skips exactly one send. Which groups are visible depends on svipLevel, read once when
 * the view is set up.
 */
package com.nordalia.me.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.common.base.activity.BaseActivity
import com.nordalia.common.ext.visible
import com.nordalia.common.ext.gone
import com.nordalia.common.manager.SwitchEffectManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.me.R
import com.nordalia.me.databinding.ActivitySwitchEffectBinding
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SwitchEffectActivity : Hilt_SwitchEffectActivity<ActivitySwitchEffectBinding>() {
    override val mViewModel: SwitchEffectVM by viewModels()

    // Set when the anonymous switch is changed from code, so its listener skips sending an update
    private var isCheckUpdateSettings: Boolean = false
    
    override fun showToolBar(): Boolean {
        return true
    }
    
    override fun title(): String {
        return getString(R.string.effect_switch)
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Switches get their stored state before any listener is attached, so these assignments do
        // not write back to the manager or send an update.
        mViewBind.giftFloatSwitch.isChecked = SwitchEffectManager.giftFloatSwitchEffect
        mViewBind.redFloatSwitch.isChecked = SwitchEffectManager.redFloatSwitchEffect
        mViewBind.giftSwitch.isChecked = SwitchEffectManager.giftSwitchEffect
        mViewBind.carSwitch.isChecked = SwitchEffectManager.carSwitchEffect
        mViewBind.shimmerSwitch.isChecked = SwitchEffectManager.shimmerSwitchEffect
        mViewBind.redFloatSwitch.setOnCheckedChangeListener { _, isChecked ->
            SwitchEffectManager.redFloatSwitchEffect = isChecked
        }
        mViewBind.giftFloatSwitch.setOnCheckedChangeListener { _, isChecked ->
            SwitchEffectManager.giftFloatSwitchEffect = isChecked
        }
        mViewBind.giftSwitch.setOnCheckedChangeListener { _, isChecked ->
            SwitchEffectManager.giftSwitchEffect = isChecked
        }
        mViewBind.carSwitch.setOnCheckedChangeListener { _, isChecked ->
            SwitchEffectManager.carSwitchEffect = isChecked
        }
        mViewBind.shimmerSwitch.setOnCheckedChangeListener { _, isChecked ->
            SwitchEffectManager.shimmerSwitchEffect = isChecked
        }
        // The flag stands for one pending change made from code: the listener clears it instead of
        // sending, and the next user toggle sends normally.
        mViewBind.anonymousSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isCheckUpdateSettings) {
                mViewModel.updateSettings("hideInRoom", if (isChecked) "1" else "0")
            } else {
                isCheckUpdateSettings = false
            }
        }
        // Missing user info counts as level 0, which hides both the shimmer and anonymous groups.
        val svipLevel: Int = UserInfoManager.userInfoFlow.value?.svipLevel ?: 0
        if (svipLevel > 0) {
            mViewBind.shimmerGroup.visible()
        } else {
            mViewBind.shimmerGroup.gone()
        }
        val svipLevel1 = UserInfoManager.userInfoFlow.value?.svipLevel ?: 0
        // The two thresholds differ: a level of 3 shows the shimmer group but hides the anonymous
        // group. Settings are loaded only when the anonymous group is shown, so lower levels never
        // fetch them.
        if (svipLevel1 > 3) {
            mViewBind.anonymousGroup.visible()
            mViewModel.loadAllSettings()
        } else {
            mViewBind.anonymousGroup.gone()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.allSettings.collect { uiState ->
                    uiState.handleState(
                        onSuccess = { data, msg ->
                            if ((data.hideInRoom == 1) != mViewBind.anonymousSwitch.isChecked) {
                                // The flag is raised only when the value actually differs. Setting
                                // the same checked state fires no change event, so the flag would
                                // stay up and silently drop the user's next toggle.
                                isCheckUpdateSettings = true
                                mViewBind.anonymousSwitch.isChecked = data.hideInRoom == 1
                            }
                        }
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A failed update flips the switch back to undo the user's change. The flag is set
                // first so that the revert does not send another update.
                mViewModel.updateSettings.collect { uiState ->
                    uiState.handleState(
                        onSuccess = { _, _ -> },
                        onError = { errorCode, msg ->
                            ToastUtils.show(msg)
                            isCheckUpdateSettings = true
                            mViewBind.anonymousSwitch.isChecked = !mViewBind.anonymousSwitch.isChecked
                        }
                    )
                }
            }
        }
    }
    
    override fun getViewBind(): ActivitySwitchEffectBinding {
        return ActivitySwitchEffectBinding.inflate(layoutInflater)
    }
}

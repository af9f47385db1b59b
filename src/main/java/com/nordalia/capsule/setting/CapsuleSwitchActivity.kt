/*
 * Shows four on/off settings and keeps each switch in two-way sync with CapsuleSwitchVM. At start
 * each switch is checked from the view model's stored value, and every switch has its own integer
 * meaning "on". A user toggle writes the encoded value back and calls the matching update method.
 * Values arriving on the view model's flows are applied with the listener detached, so a change
 * made by code does not trigger another update.
 */
package com.nordalia.capsule.setting

import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityCapsuleSwitchBinding
import com.nordalia.capsule.setting.vm.CapsuleSwitchVM
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * 功能开关
 */
@AndroidEntryPoint
class CapsuleSwitchActivity : Hilt_CapsuleSwitchActivity<ActivityCapsuleSwitchBinding>() {
    override fun title(): String = getString(R.string.effect_switch)
    override val mViewModel: CapsuleSwitchVM by viewModels()

    override fun getViewBind() = ActivityCapsuleSwitchBinding.inflate(layoutInflater)
    override fun showToolBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The "on" value differs per switch: red is on at 1, car and gift at 0, charm at 2. Any
        // other stored value leaves the switch unchecked.
        mViewBind.redSwitch.isChecked = mViewModel.redSwitchValue.get() == 1
        mViewBind.carSwitch.isChecked = mViewModel.carSwitchValue.get() == 0
        mViewBind.giftSwitch.isChecked = mViewModel.giftSwitchValue.get() == 0
        mViewBind.charmSwitch.isChecked = mViewModel.charmSwitchValue.get() == 2


        // Listeners are attached only after the initial isChecked assignments, so filling in the
        // starting state calls no update method.
        mViewBind.redSwitch.setOnCheckedChangeListener(redOnCheckedChangeListener)
        mViewBind.carSwitch.setOnCheckedChangeListener(carOnCheckedChangeListener)
        mViewBind.giftSwitch.setOnCheckedChangeListener(giftOnCheckedChangeListener)
        mViewBind.charmSwitch.setOnCheckedChangeListener(charmOnCheckedChangeListener)

        // -2 is skipped; listeners are detached while syncing so the update is not sent back
        lifecycleScope.launch {
            // Each collector runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            mViewModel.redSwitchFlow
                .filter { it != -2 }
                .collect {
                    mViewBind.redSwitch.setOnCheckedChangeListener(null)
                    mViewBind.redSwitch.isChecked = it == 1
                    mViewBind.redSwitch.setOnCheckedChangeListener(redOnCheckedChangeListener)
                }
        }

        lifecycleScope.launch {
            mViewModel.carSwitchFlow
                .filter { it != -2 }
                .collect {
                    mViewBind.carSwitch.setOnCheckedChangeListener(null)
                    mViewBind.carSwitch.isChecked = it == 0
                    mViewBind.carSwitch.setOnCheckedChangeListener(carOnCheckedChangeListener)
                }
        }

        lifecycleScope.launch {
            mViewModel.giftSwitchFlow
                .filter { it != -2 }
                .collect {
                    mViewBind.giftSwitch.setOnCheckedChangeListener(null)
                    mViewBind.giftSwitch.isChecked = it == 0
                    mViewBind.giftSwitch.setOnCheckedChangeListener(giftOnCheckedChangeListener)
                }
        }

        lifecycleScope.launch {
            mViewModel.charmSwitchFlow
                .filter { it != -2 }
                .collect {
                    mViewBind.charmSwitch.setOnCheckedChangeListener(null)
                    mViewBind.charmSwitch.isChecked = it == 2
                    mViewBind.charmSwitch.setOnCheckedChangeListener(charmOnCheckedChangeListener)
                }
        }
    }


    //红包
    private val redOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        mViewModel.redSwitchValue.set(if (isChecked) 1 else 2)
        // Checked stores 1 and unchecked stores 2. The value is set before updateSwitchRedBag
        // runs, so that call sees the new state.
        mViewModel.updateSwitchRedBag()
    }


    //座驾
    private val carOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        mViewModel.carSwitchValue.set(if (isChecked) 0 else 1)
        // Car uses the inverse encoding: checked stores 0 and unchecked stores 1.
        mViewModel.updateCarSwitch()
    }


    //礼物
    private val giftOnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mViewModel.giftSwitchValue.set(if (isChecked) 0 else 1)
            mViewModel.updateGiftSwitch()
        }


    //魅力值
    private val charmOnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mViewModel.charmSwitchValue.set(if (isChecked) 2 else 1)
            // Charm treats 2 as on and 1 as off. For example, unchecking stores 1 and then calls
            // updateCharmOpen.
            mViewModel.updateCharmOpen()
        }
}

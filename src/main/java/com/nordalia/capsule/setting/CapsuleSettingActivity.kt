package com.nordalia.capsule.setting

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityCapsuleSetingBinding

/**
 * 房间设置: membership fee, who may chat publicly, who may take a mic, admins, blacklist, switches
 */
@AndroidEntryPoint
class CapsuleSettingActivity : Hilt_CapsuleSettingActivity<ActivityCapsuleSetingBinding>() {
    override val mViewModel: CapsuleSettingVM by ViewModelLazy(
        CapsuleSettingVM::class,
        CapsuleSettingActivityViewModelStoreLambda(this),
        CapsuleSettingActivityFactoryLambda(this),
        { defaultViewModelCreationExtras }
    )

    override fun getViewBind(): ActivityCapsuleSetingBinding {
        return ActivityCapsuleSetingBinding.inflate(layoutInflater)
    }

    @Composable
    override fun ComposeContent() {
        // 0 no dialog, 1 membership fee, 2 public chat, 3 take mic
        var dialogType by remember { mutableIntStateOf(0) }
        // 0 everyone, 1 room members, 2 owner and admins (publicChatLimit / upMicLimit)
        val roleTypes = listOf(
            SetRoleType(0, stringResource(R.string.role_everyone)),
            SetRoleType(1, stringResource(R.string.role_room_members)),
            SetRoleType(2, stringResource(R.string.role_owner_and_admins))
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.color_F8F8F8))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier
                    .size(48.dp)
                    .clickable { finish() }) {
                    backArrowIcon()
                }
                Text(text = stringResource(R.string.room_set), fontSize = 18.sp)
            }
            SettingRow(stringResource(R.string.membership_fees), mViewModel.joinMemberGold) { dialogType = 1 }
            SettingRow(stringResource(R.string.send_public_msg_role), roleTypes.find { it.type == mViewModel.sendPublicMsgRole }?.title ?: "") { dialogType = 2 }
            SettingRow(stringResource(R.string.take_mic_role), roleTypes.find { it.type == mViewModel.takeTicRole }?.title ?: "") { dialogType = 3 }
            SettingRow(stringResource(R.string.administrator_list), "") {
                startActivity(Intent(this@CapsuleSettingActivity, CapsuleManagerActivity::class.java))
            }
            SettingRow(stringResource(R.string.room_blacklist), "") {
                startActivity(Intent(this@CapsuleSettingActivity, CapsuleBlackActivity::class.java))
            }
            SettingRow(stringResource(R.string.effect_switch), "") {
                startActivity(Intent(this@CapsuleSettingActivity, CapsuleSwitchActivity::class.java))
            }
        }

        val onDismiss = { dialogType = 0 }
        when (dialogType) {
            1 -> Dialog(onDismissRequest = onDismiss) {
                OnClickMember(mViewModel.joinMemberGold, onDismiss, this@CapsuleSettingActivity) {
                    mViewModel.joinMemberGold(it)
                }()
            }

            2 -> {
                val selectType = remember { mutableIntStateOf(mViewModel.sendPublicMsgRole) }
                Dialog(onDismissRequest = onDismiss) {
                    SelectTypeDialogLambda(stringResource(R.string.send_public_msg_role), roleTypes, selectType, onDismiss) {
                        mViewModel.updateSendPublicMsgRole(it)
                    }()
                }
            }

            3 -> {
                val selectType = remember { mutableIntStateOf(mViewModel.takeTicRole) }
                Dialog(onDismissRequest = onDismiss) {
                    SelectTypeDialogLambda(stringResource(R.string.take_mic_role), roleTypes, selectType, onDismiss) {
                        mViewModel.updateTakeRole(it)
                    }()
                }
            }
        }
    }

    @Composable
    private fun SettingRow(title: String, value: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(colorResource(R.color.white))
                .clickable { onClick() }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, fontSize = 16.sp, modifier = Modifier.weight(1f))
            Text(text = value, fontSize = 14.sp, color = colorResource(R.color.color_999999))
            arrowGrayRightIcon()
        }
    }
}

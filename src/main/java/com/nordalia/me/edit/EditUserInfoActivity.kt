/*
 * Draws a profile-editing screen in Compose, with an avatar picker, nickname, gender, birthday,
 * password and signature rows, all fed from UserInfoManager.userInfoFlow. ComposeContent hands off
 * to UserInfoScreen, which collects that flow as state so every row redraws when the shared user
 * info changes. Two boolean states decide whether the nickname or signature dialog is shown; each
 * dialog keeps its own draft text, caps its length and, on confirm, passes the text to the view
 * model and closes. Picked images go to mViewModel.upLoadFile. The screen never writes the flow
 * itself; changes reach it only through those view model calls.
 */
package com.nordalia.me.edit

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.widght.CusTopBar
import com.nordalia.me.R
import com.nordalia.me.databinding.ActEditUserInfoBinding
import com.nordalia.me.password.SetPwdActivity
import unnamed.PickImageFlow

@AndroidEntryPoint
class EditUserInfoActivity :
    Hilt_EditUserInfoActivity<ActEditUserInfoBinding>() {
    /**
     * Inflates the binding type that the generic base class is parameterised with.
     */
    override fun getViewBind(): ActEditUserInfoBinding = ActEditUserInfoBinding.inflate(layoutInflater)

    /**
     * Created lazily on first access; the viewModels delegate keeps the same instance across
     * configuration changes of this activity.
     */
    override val mViewModel: UserInfoEditVM by viewModels()

    @Composable
    override fun ComposeContent() {
        UserInfoScreen()
    }

    @Composable
    fun EditDescDialog(
        curDesc: String,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit,
    ) {
        // The draft is seeded from curDesc only once, because remember has no key. The dialog
        // leaves composition when it closes, so reopening it starts again from the current
        // signature.
        val roomDesc = remember {
            mutableStateOf(curDesc)
        }

        AlertDialog(onDismissRequest = onDismiss, confirmButton = {
            EditDescConfirmButton(onConfirm, roomDesc)
        }, dismissButton = {
            EditDescDismissButton(onDismiss)
        }, title = {
            EditDescTitle()
        }, text = {
            BasicTextField(
                value = roomDesc.value,
                onValueChange = {
                    if (it.length <= 200) {
                        // The edit is accepted only when the new text is at most 200 characters. A
                        // paste that would make it 205 is dropped entirely rather than cut to 200,
                        // so the field keeps its previous text.
                        roomDesc.value = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 20.dp)
                    .background(Color(0xFFF6F7F9), RoundedCornerShape(8.dp)),
                decorationBox = {
                    EditDescDecoration(roomDesc, it)
                },
            )
        }
        )
    }

    @Composable
    fun EditNicknameDialog(
        currentNickname: String,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit,
    ) {
        // The draft nickname is seeded once from currentNickname, just as the signature draft is,
        // and is discarded when the dialog leaves composition.
        val curNick = remember {
            mutableStateOf(currentNickname)
        }
        AlertDialog(onDismissRequest = onDismiss, confirmButton = {
            NicknameConfirmButton(onConfirm, curNick)
        }, dismissButton = {
            NicknameDismissButton(onDismiss)
        }, title = {
            NicknameTitle()
        }, text = {
            BasicTextField(
                value = curNick.value,
                onValueChange = {
                    if (it.length <= 30) {
                        // The same all-or-nothing cap applies here at 30 characters: typing the
                        // 31st character has no effect.
                        curNick.value = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp)
                    .background(Color(0xFFF6F7F9), RoundedCornerShape(8.dp)),
                decorationBox = {
                    NicknameDecoration(curNick, it)
                },
            )
        }
        )
    }


    @Composable
    private fun EditDescConfirmButton(onConfirm: (String) -> Unit, roomDesc: MutableState<String>) {
        // The draft is sent as is. Unlike the nickname, an empty or blank signature is allowed, so
        // confirming an empty field clears the signature.
        TextButton(onClick = { onConfirm(roomDesc.value) }) {
            Text(text = stringResource(R.string.confirm_str))
        }
    }

    @Composable
    private fun EditDescDismissButton(onDismiss: () -> Unit) {
        TextButton(onClick = onDismiss) {
            Text(text = stringResource(R.string.cancel))
        }
    }

    @Composable
    private fun EditDescTitle() {
        Text(text = "Signature", color = Color.Black, fontSize = 16.sp)
    }

    @Composable
    private fun EditDescDecoration(roomDesc: MutableState<String>, innerTextField: @Composable () -> Unit) {
        // The box has a fixed height of 120dp. The text field and the counter share this box, and
        // the counter is pinned to the bottom-end corner over the text area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(horizontal = 16.dp, vertical = 2.dp),
        ) {
            Box(modifier = Modifier.padding(vertical = 10.dp)) {
                innerTextField()
            }
            // Counts String.length, which is UTF-16 code units. This is the same measure the 200
            // cap uses, so an emoji can count as 2 toward the limit.
            Text(
                text = "${roomDesc.value.length}/200",
                modifier = Modifier.align(Alignment.BottomEnd),
                color = Color(0xFF888888),
                fontSize = 12.sp
            )
        }
    }

    /**
     * When the draft is blank, onConfirm is not called, so the dialog simply stays open. A draft
     * of only spaces behaves as if the button were not pressed.
     */
    @Composable
    private fun NicknameConfirmButton(onConfirm: (String) -> Unit, curNick: MutableState<String>) {
        // A blank nickname is not sent.
        TextButton(onClick = { if (curNick.value.isNotBlank()) onConfirm(curNick.value) }) {
            Text(text = stringResource(R.string.confirm_str))
        }
    }

    @Composable
    private fun NicknameDismissButton(onDismiss: () -> Unit) {
        TextButton(onClick = onDismiss) {
            Text(text = stringResource(R.string.cancel))
        }
    }

    @Composable
    private fun NicknameTitle() {
        Text(text = "Nickname", color = Color.Black, fontSize = 16.sp)
    }

    @Composable
    private fun NicknameDecoration(curNick: MutableState<String>, innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The field and the counter share one box aligned CenterStart. The counter is placed
            // separately at CenterEnd.
            innerTextField()
            Text(
                text = "${curNick.value.length}/30",
                modifier = Modifier.align(Alignment.CenterEnd),
                color = Color(0xFF888888),
                fontSize = 12.sp
            )
        }
    }

    /**
     * Each row is a fixed 56dp tall. The label takes all spare width through weight(1f), which
     * pushes content to the right end. onClick defaults to a no-op, but the row is still
     * clickable.
     */
    @Composable
    fun InfoRow(
        label: String,
        content: @Composable () -> Unit,
        onClick: () -> Unit = {},
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable(onClick = {
                    onClick.invoke()
                })
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = label,
                color = Color.Black,
                fontSize = 16.sp,
                modifier = Modifier.weight(1f)
            )
            content()
        }
    }


    @Preview
    @Composable
    fun UserInfoScreen() {
        // collectAsState takes the flow's current value as its initial state. That value may be
        // null, so every read below falls back to an empty string or to 0.
        val userInfo = UserInfoManager.userInfoFlow.collectAsState()
        // Plain remember is not saved across activity recreation, so an open dialog closes after a
        // rotation.
        val isEditNickname = remember {
            mutableStateOf(false)
        }

        val isEditDesc = remember {
            mutableStateOf(false)
        }
        Box(
            modifier = Modifier
                .background(Color.White)
        ) {
            Column(
                Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Back finishes the activity directly, discarding any open dialog state.
                CusTopBar(
                    stringResource(R.string.userinfo),
                    onBack = { finish() }
                )

                Box(
                    modifier = Modifier
                        .padding(
                            top = 30.dp,
                            bottom = 30.dp
                        )
                ) {
                    // Images the picker reports as ready go straight to the view model for upload.
                    // vipLevel is read from the flow's current value and falls back to 0 when
                    // there is no user info.
                    PickImageFlow(
                        onImageReady = {
                            mViewModel.upLoadFile(it)
                        },
                        onError = { p, msg ->
                            // -1001: uploading a GIF needs a higher member level
                            if (p == -1001) {
                                // Only the -1001 code opens a dialog; any other error code is
                                // ignored here. The right button calls RoutePage.jumpToPage with
                                // the arguments shown.
                                SingleDialog(
                                    this@EditUserInfoActivity,
                                    getString(R.string.uploading_gif_requires_vip4_or_above),
                                    rightText = getString(R.string.open_str),
                                    onRightClick = {
                                        RoutePage.jumpToPage(
                                            null,
                                            12,
                                            "3"
                                        )
                                    }
                                ).showLoading()
                            }
                        },
                        vipLevel = UserInfoManager.userInfoFlow.value?.memberLevel ?: 0
                    ) {
                        // The picker's content slot is built by calling AvatarImage with the
                        // collected state, then invoking its result with the slot's argument.
                        AvatarImage(userInfo)(it)
                    }
                    // Drawn after the picker in the same box, so this 32dp badge overlays the
                    // avatar's bottom-end corner.
                    Image(
                        painter = painterResource(id = R.mipmap.ic_user_edit_carme),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.BottomEnd)
                    )
                }

                // Tapping the row only raises the flag; the dialog itself is composed at the end
                // of UserInfoScreen.
                InfoRow("Nickname", {
                    NickRow(userInfo)()
                }, {
                    isEditNickname.value = true
                })

                // The divider is inset 88dp from the start, so it does not run the full width
                // beneath the row label.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 88.dp, end = 20.dp)
                        .background(colorResource(com.nordalia.me.R.color.color_F6F7F9))
                )

                // Gender and Birthday pass no onClick, so these rows react to a tap but change
                // nothing.
                InfoRow("Gender", {
                    GenderItem(userInfo)()
                })
                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 88.dp, end = 20.dp)
                        .background(colorResource(com.nordalia.me.R.color.color_F6F7F9))
                )
                InfoRow("Birthday", {
                    AgeItem(userInfo)()
                })

                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 88.dp, end = 20.dp)
                        .background(colorResource(com.nordalia.me.R.color.color_F6F7F9))
                )

                // The intent is explicit and also restricted with setPackage to this app's own
                // package.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {
                            val intent = Intent(this@EditUserInfoActivity, SetPwdActivity::class.java)
                            intent.setPackage(packageName)
                            startActivity(intent)
                        })
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "SetPwd",
                        color = Color.Black,
                        modifier = Modifier.weight(1f)
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_gray_right),
                        contentDescription = null,
                        tint = Color(0xFF888888)
                    )
                }

                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 88.dp, end = 20.dp)
                        .background(colorResource(com.nordalia.me.R.color.color_F6F7F9))
                )

                // The whole signature block, including the title row and the text below it, is the
                // tap target for opening the signature dialog.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {
                            isEditDesc.value = true
                        })
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 20.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {

                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = "Signature",
                            color = Color.Black,
                            fontSize = 16.sp,
                            modifier = Modifier.weight(1f)
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_gray_right),
                            contentDescription = null,
                            tint = Color(0xFF888888)
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // Shows an empty line when there is no user info or no description.
                    Text(
                        text = userInfo.value?.userDesc ?: "",
                        color = Color(0xFF888888)
                    )
                }
            }
        }

        // Composed outside the main Box because AlertDialog draws in its own window. The dialog is
        // seeded with the current nick, or an empty string when none is loaded.
        if (isEditNickname.value) {
            EditNicknameDialog(userInfo.value?.nick ?: "", {
                isEditNickname.value = false
            }, {
                // The flag is cleared right after the call, without waiting for a result, so the
                // dialog always closes. The row shows the new name only once the flow emits it.
                mViewModel.updateNickName(it)
                isEditNickname.value = false
            })
        }

        if (isEditDesc.value) {
            EditDescDialog(userInfo.value?.userDesc ?: "", {
                isEditDesc.value = false
            }, {
                // The same flow applies to the signature: the dialog closes at once, and the
                // displayed text updates only when userInfoFlow changes.
                mViewModel.updateDesc(it)
                isEditDesc.value = false
            })
        }
    }

}

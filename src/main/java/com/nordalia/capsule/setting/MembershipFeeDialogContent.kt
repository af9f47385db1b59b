/*
 * Renders the membership-fee dialog body as a composable function object, with a title, a tip, a
 * digits-only input, a range hint and cancel/confirm buttons. The entered text lives in the
 * caller-supplied inputText state, so the caller keeps whatever was typed after the dialog closes.
 * Cancel only invokes onDismiss. Confirm validates the text, then hands it to onConfirm before
 * invoking onDismiss.
 */
package com.nordalia.capsule.setting

import toast.ToastUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordalia.capsule.R

/** 会员费设置弹窗内容 */
class MembershipFeeDialogContent(
    private val inputText: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val activity: CapsuleSettingActivity,
    private val onConfirm: (newValue: String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.membership_fees),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(10.dp))
            Text(
                stringResource(R.string.membership_fees_tips),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color.Gray, RoundedCornerShape(8.dp))
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Every edit is reduced to its digits and cut to four characters. For example,
                // typing "12a345" stores "1234", so the stored value is either empty or a whole
                // number from 0 to 9999 and never carries a sign.
                BasicTextField(
                    value = inputText.value,
                    onValueChange = { new ->
                        inputText.value = new.filter { it.isDigit() }.take(4)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
            Spacer(Modifier.height(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The 0-2000 range shown here has to match the upper limit that the confirm
                // handler enforces. The lower bound needs no check because the input filter allows
                // digits only.
                Text(stringResource(R.string.gold_str) + " 0-2000", fontSize = 12.sp, textAlign = TextAlign.Center)
                Icon(
                    painter = painterResource(R.drawable.ic_gold),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .padding(start = 3.dp),
                    tint = Color.Unspecified
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel leaves inputText untouched, so any partial edit stays in the caller's
                // state.
                Box(
                    modifier = Modifier
                        .height(38.dp)
                        .background(colorResource(R.color.color_16_000000), RoundedCornerShape(13.dp))
                        .clickable { onDismiss() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(stringResource(R.string.cancel_str), modifier = Modifier.padding(horizontal = 15.dp))
                }
                Box(
                    modifier = Modifier
                        .height(38.dp)
                        .padding(0.dp)
                        .background(
                            Brush.horizontalGradient(listOf(colorResource(R.color.color_50main), colorResource(R.color.color_main))),
                            RoundedCornerShape(13.dp)
                        )
                        .clickable {
                            // On confirm, the current text is first normalised, then checked
                            // against the limit, and only then passed on.
                            val s = inputText.value
                            // An empty field is written back into the state as "0", so the toInt
                            // below always receives at least one digit and an empty input is
                            // confirmed as a fee of zero.
                            if (s.isEmpty()) inputText.value = "0"
                            // Because the filter caps input at four digits, toInt cannot overflow
                            // here. Values from 2001 to 9999, such as "2500", take this branch.
                            if (inputText.value.toInt() > 2000) {
                                // The message is read through the activity because this runs
                                // inside a click lambda, where stringResource cannot be called.
                                // After the toast, the dialog stays open and the too-large value
                                // remains in the field.
                                ToastUtils.show(activity.getString(R.string.maximum_fees_2000))
                                return@clickable
                            }
                            // onConfirm receives the normalised string, for example "0" rather
                            // than "", and only then is the dialog dismissed.
                            onConfirm(inputText.value)
                            onDismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(stringResource(R.string.confirm_str), modifier = Modifier.padding(horizontal = 15.dp), color = Color.White)
                }
            }
        }
    }
}

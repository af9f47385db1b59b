/*
 * Draws a single-choice dialog body with a centered title, one checkbox row per role type, and
 * cancel and confirm buttons. The selection lives in the MutableIntState passed in, so the caller
 * sees every change, and each recomposition checks the rows against that value. Confirm passes the
 * current value to onConfirm and then calls onDismiss. Cancel calls only onDismiss. The class
 * keeps no state of its own, so invoke must run inside composition.
 */
package com.nordalia.capsule.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordalia.capsule.R

/**
 * Title and items are read on every recomposition. selectType is read and written directly rather
 * than copied, so its writes reach the caller.
 */
internal class SelectTypeDialogLambda(
    private val title: String,
    private val items: List<SetRoleType>,
    private val selectType: MutableIntState,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // White rounded card that takes the full available width and grows only as tall as its
        // content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title fills the width so that center alignment centers it across the whole
                // card.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title, // 标题
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Rows follow list order. An empty list leaves only the title and buttons. Items
                // sharing a type value would show as checked together.
                items.forEach { type ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = type.title,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                        )
                        // Colors are rebuilt for each row from resources: the main color when
                        // checked, black when unchecked, and a white checkmark.
                        val colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(id = R.color.color_main),
                            uncheckedColor = colorResource(id = R.color.black),
                            checkmarkColor = Color.White
                        )
                        // A row is checked exactly when its type equals the stored value. For
                        // example, a stored 2 checks the row whose type is 2, and if no item
                        // matches, no box is checked.
                        val isSelected = selectType.intValue == type.type

                        // Any tap writes this row's type whether the box was checked or not. A
                        // checked box therefore stays checked and the selection can't be cleared,
                        // which gives radio-button behavior.
                        Checkbox(
                            checked = isSelected, onCheckedChange = {
                                selectType.intValue = type.type
                            },
                            colors = colors
                        )
                    }
                }

                // The button row is inset 15dp on each side, with cancel and confirm pushed to
                // opposite ends.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 15.dp, top = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel closes without reporting the selection, but any change already
                    // written to selectType stays in the shared state.
                    Box(
                        modifier = Modifier
                            .height(38.dp)
                            .background(
                                color = colorResource(id = R.color.color_16_000000),
                                shape = RoundedCornerShape(13.dp)
                            )
                            .clickable { onDismiss() },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.cancel_str),
                            modifier = Modifier.padding(horizontal = 15.dp)
                        )
                    }

                    // The confirm button is filled with a horizontal gradient between the two
                    // main-color resources, clipped to the same 13dp corners as cancel.
                    Box(
                        modifier = Modifier
                            .height(38.dp)
                            .padding(0.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        colorResource(id = R.color.color_50main),
                                        colorResource(id = R.color.color_main)
                                    )
                                ),
                                shape = RoundedCornerShape(13.dp)
                            )
                            .clickable {
                                // onConfirm runs before onDismiss, so a caller that resets its
                                // state on dismiss still receives the chosen value first.
                                onConfirm(selectType.intValue)
                                onDismiss()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.confirm_str),
                            modifier = Modifier.padding(horizontal = 15.dp),
                            color = Color.White
                        )
                    }
                }

            }

        }
    }
}

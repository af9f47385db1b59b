/*
 * Shows the user's gender as text next to a gray right-arrow icon, with no layout container of its
 * own.
 */
package com.nordalia.me.edit

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.nordalia.common.entity.UserEntity
import com.nordalia.me.R

class GenderItem(private val userInfo: State<UserEntity?>) {
    @Composable
    operator fun invoke() {
        // Only gender 1 shows "Male". Any other value, including a missing user or gender, shows
        // "Female".
        Text(
            text = if (userInfo.value?.gender == 1) "Male" else "Female",
            color = Color(0XFF888888),
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_gray_right),
            contentDescription = null,
            tint = Color(0XFF888888)
        )

    }
}

/*
 * Shows the user's age, computed by fetchAge from the birth field of the observed user state,
 * followed by a gray right-arrow icon.
 */
package com.nordalia.me.edit

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.utils.fetchAge
import com.nordalia.me.R

class AgeItem(private val userInfo: State<UserEntity?>) {
    @Composable
    operator fun invoke() {
        // Text and Icon are emitted with no container of their own, so the caller's Row or Column
        // decides how they sit next to each other.
        Text(
            text = "${fetchAge(userInfo.value?.birth)}",
            color = Color(0XFF888888),
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_gray_right),
            contentDescription = null,
            tint = Color(0XFF888888)
        )

    }
}

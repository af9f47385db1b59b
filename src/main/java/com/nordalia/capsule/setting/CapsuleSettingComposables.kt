package com.nordalia.capsule.setting

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.nordalia.capsule.R

/**
 * 返回箭头图标
 */
val backArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back_arrow_black),
        contentDescription = "Back",
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
    )
}

/**
 * 灰色的"向右"箭头
 */
val arrowGrayRightIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_gray_right),
        contentDescription = null
    )
}

/*
 * Defines fixed composable item lambdas for a lazy list: three 16dp spacers, a tappable reward
 * banner, and an empty content block. Each is a top-level val, so one lambda instance is shared by
 * every caller.
 */
package com.nordalia.capsule.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.nordalia.capsule.R
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.widght.LocalImage

internal val topSpacerItem: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(16.dp))
}

internal val rewardSpacerItem: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(16.dp))
}

// Reward banner; a click opens the room reward page
internal val rewardBannerItem: @Composable LazyItemScope.() -> Unit = {
  LocalImage(R.drawable.ic_capsule_reward, Modifier.clickable {
    // Since clickable comes before padding, taps on the 2dp top padding count too; padding before
    // height gives a 62dp slot (2 + 60), and Crop fills the 60dp box.
    RoutePage.jumpToPage(null, 3, AndroidConfig.roomReward)
  }.fillMaxWidth().padding(top = 2.dp).height(60.dp), ContentScale.Crop
  )
}

internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(16.dp))
}

/**
 * Draws nothing.
 */
internal val emptyContent: @Composable () -> Unit = {
}

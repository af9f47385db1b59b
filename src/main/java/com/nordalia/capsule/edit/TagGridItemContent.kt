/*
 * Draws one tag-grid cell as a rounded box with the tag's name centred in it. The box takes the
 * main colour when the tag's id equals the view model's selected tag id, and light grey otherwise.
 * Tapping the cell stores that tag's id and name as the view model's selection.
 */
package com.nordalia.capsule.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.nordalia.capsule.R

class TagGridItemContent(
    private val activity: CapsuleEditActivity,
) {
    /**
     * Receives the cell's index; i must be a valid index into tagList, because each step reads
     * that list by index.
     */
    @Composable
    operator fun LazyGridItemScope.invoke(i: Int) {
        Box(
            modifier  = Modifier
                .background(
                    // The selected tag is highlighted with the main colour
                    color  = if (activity.mViewModel.tagList[i].id == activity.mViewModel.selectTagId)
                        colorResource(R.color.color_main) else Color.LightGray,
                    shape  = RoundedCornerShape(8.dp),
                )
                .padding(8.dp)
                .clickable {
                    activity.mViewModel.selectTagId = activity.mViewModel.tagList[i].id
                    // Derives the name through fetchTabName, the same call the label uses, so the
                    // stored name matches the text shown in the cell.
                    activity.mViewModel.tagName     = with(activity) { mViewModel.tagList[i].fetchTabName() }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text     = with(activity) { mViewModel.tagList[i].fetchTabName() },
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

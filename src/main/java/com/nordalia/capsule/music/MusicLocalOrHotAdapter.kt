/*
 * Renders music entries in a RecyclerView by hosting a Compose row inside each ViewHolder's
 * ComposeView. MusicLocalOrHotAdapter binds each MusicEntity to AddMusicItem, which draws a
 * SelectCircle, an optional avatar, the name and author, and a duration from formatDuration. A tap
 * on a row goes back to the adapter's onItemClick with the position and the item. The adapter
 * restores hot-list selection from selectArray but does not itself toggle select.
 */
package com.nordalia.capsule.music

import android.content.Context
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.entity.MusicEntity
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordalia.common.utils.ImageLoadUtil

class MusicLocalOrHotAdapter(val isHot: Boolean, val onItemClick: (Int, MusicEntity) -> Unit)
    : BaseQuickAdapter<MusicEntity, MusicLocalOrHotAdapter.MusicViewHolder>(){
    class MusicViewHolder(val composeView: ComposeView): RecyclerView.ViewHolder(composeView)
    /**
     * Selection flags keyed by MusicEntity id. They are read during bind only when isHot is true,
     * and an id that is missing counts as unselected.
     */
    val selectArray = LongSparseArray<Boolean>()

    override fun onBindViewHolder(
        musicHolder: MusicViewHolder,
        position: Int,
        item: MusicEntity?
    ) {
        /**
         * Reads from items by position rather than from the item parameter. An item already marked
         * select stays selected whatever selectArray holds.
         */
        val localMusic = items[position]
        // for the hot list, restore the selection kept by id
        if (!localMusic.select && isHot) localMusic.select = selectArray.get(localMusic.id, false)

        /**
         * setContent replaces the previous composition each time a recycled holder is rebound, so
         * the row shows the item now bound to it.
         */
        musicHolder.composeView.setContent {
            // The click lambda is rebuilt only when the adapter, position or item changes, which
            // keeps the captured position in step with the bound row.
            val click : () -> Unit = remember(this@MusicLocalOrHotAdapter, position, localMusic) {
                {
                    onItemClick?.invoke(position, localMusic)
                }
            }
            AddMusicItem(localMusic, click)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MusicViewHolder {
        // Inflates with parent.context instead of the context argument. The layout's root must be
        // a ComposeView, or the cast below throws ClassCastException.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.compose_view, parent, false)
        return MusicViewHolder(view as ComposeView)
    }
}

@Composable
fun AddMusicItem(
    music: MusicEntity,
    onItemClick: () -> Unit
) {
    // The whole row is clickable. The weighted text column takes the leftover width, so the
    // duration sits at the far end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick() }
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        SelectCircle(
            selected = music.select,
            size = 24.dp,
            strokeWidth = 2.dp
        )
        Spacer(Modifier.width(11.dp))
        // With no avatar nothing is drawn in its place, so the text moves left next to the circle.
        if (TextUtils.isEmpty(music.avatar).not()) {
            ImageLoadUtil.loadImage(
                model = music.avatar,
                Modifier
                    .size(46.dp)
                    .clip(CircleShape)
            )
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = music.musicName ?: "",
                fontSize = 16.sp,
                color = colorResource(R.color.color_222222),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )

            Text(
                text = music.musicAuthor ?: "",
                fontSize = 14.sp,
                color = colorResource(R.color.color_999999),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // A missing musicTime shows as 00:00.
        Text(
            text = formatDuration(music.musicTime ?: 0),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Draws a filled disc with a check when selected, and otherwise a grey ring. With size 24 dp and
 * stroke 2 dp, the disc is 20 dp and the check is 12 dp, while the ring is 22 dp with a 2 dp
 * border.
 */
@Composable
fun SelectCircle(
    selected: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    strokeWidth: Dp = 2.dp
) {
    Box(
        modifier = modifier
            .size(size)
            .background(Color.Transparent, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        if (selected) {
            // 选中状态: 黄色背景 + 白色勾
            Box(
                modifier = Modifier
                    .size(size - strokeWidth * 2)
                    .background(Color(0xFFFFD600), CircleShape)
            )
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "Selected",
                modifier = Modifier.size(size / 2),
                tint = Color.White
            )
        } else {
            // 未选中: 灰色空心环
            Box(
                modifier = Modifier
                    .size(size - strokeWidth)
                    .border(strokeWidth, Color(0xFFCCCCCC), CircleShape)
            )
        }
    }
}


/**
 * Converts milliseconds to zero-padded minutes and seconds without rolling over into hours, and
 * drops leftover milliseconds. For example, 3725000 ms gives 3725 s, which is 62 min 5 s and shows
 * as 62:05.
 */
private fun formatDuration(millis: Long): String {
    val totalSeconds = millis / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}

/*
 * A holder that looks up the avatar image and position label once per inflated row, for
 * UserAvatarAdapter to bind.
 */
package com.nordalia.capsule.gift

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivAvatar: ImageView = itemView.findViewById(R.id.iv_gift_send_avatar)
    val tvPos: TextView = itemView.findViewById(R.id.tv_gift_mic_pos)
}

/*
 * Shows a semicolon-separated medal string as a horizontal list backed by MedalAdapter.
 * setMedalData is the only entry point, and it returns the number of entries it built.
 */
package com.nordalia.common.widght

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.visible

class MedalRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    companion object {
        const val ME_TYPE = 0
        const val USER_DIALOG = 1
        const val USER_PAGE = 2
        const val CHAT_MSG = 3
    }

    fun setMedalData(medalStr: String?, type: Int): Int {
        // A null or empty string hides the view for every type except USER_PAGE. For USER_PAGE the
        // view stays visible with an empty list and the method returns 0.
        if (medalStr.isNullOrEmpty() && type != USER_PAGE) {
            gone()
            return 0
        }

        visible()
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // Example: "a;b;" splits to [a, b, ""], and dropLastWhile removes the trailing empty
        // entry, giving 2. An empty entry in the middle, as in "a;;b", is kept.
        val medalList = medalStr?.split(";")?.dropLastWhile { it.isEmpty() }?.toMutableList() ?: mutableListOf()
        setAdapter(MedalAdapter(type, medalList))
        return medalList.size
    }
}

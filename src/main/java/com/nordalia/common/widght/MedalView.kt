/*
 * Builds lists of string medal keys and shows them in a wrapping flexbox grid through
 * MedalAdapterV2. Each public setter assembles its own list from several sources: tokens split
 * from a string, "monkey<n>" and "charm<n>" levels, "family" followed by a JSON-encoded tribe,
 * URLs from UserInfoManager, and "svip_" followed by a URL. The list order is the order handed to
 * the adapter. Every setter that shows content calls initLayoutManager first, then replaces the
 * adapter.
 */
package com.nordalia.common.widght

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.entity.UserTribeEntity
import com.nordalia.common.entity.UserTribeSimpleEntity
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.toJsonStrV2
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.LogTools

class MedalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * setCapsuleChatData forwards its caller's type to the adapter unchanged, while both role
     * setters pass USER_ROLE_TAG.
     */
    companion object {
        const val ME_TYPE = 0
        const val USER_ROLE_TAG = 1
        const val USER_PAGE = 2
        const val CHAT_MSG = 3
    }

    /**
     * Installs a new FlexboxLayoutManager on each call, so items wrap into left-aligned rows.
     * Nested scrolling is switched off for this RecyclerView, and the method also calls visible()
     * for its callers.
     */
    private fun initLayoutManager() {
        visible()
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
            recycleChildrenOnDetach = true
        }
        isNestedScrollingEnabled = false
    }

    fun setCapsuleChatData(medalImgStr: String?, monkeyLevel: Int, tribeSimple: UserTribeSimpleEntity? = null, type: Int) {
        if (LogTools.sOpenLog) {
            Log.i("TAG", LogTools.buildLog(": medalImgStr=$medalImgStr type=$type"))
        }
        // A null or empty string hides the view even when monkeyLevel or the tribe would have
        // added entries.
        if (medalImgStr.isNullOrEmpty()) {
            gone()
            return
        }

        initLayoutManager()

        val medalList = medalImgStr?.split(";")?.dropLastWhile { it.isEmpty() }?.toMutableList() ?: mutableListOf()
        tribeSimple?.let {
            // A tribe qualifies only with a non-empty name and a bigLevel above 0. A null bigLevel
            // counts as 0.
            if (!it.name.isNullOrEmpty() && (it.bigLevel ?: 0) > 0) {
                medalList.add(0, "family${it.toJsonStrV2()}")
            }
        }
        // Inserted at index 0 after the tribe entry, so the monkey entry ends up first and the
        // family entry second. Example: "a;b" with a qualifying tribe and level 5 gives [monkey5,
        // family{...}, a, b].
        medalList.add(0, "monkey${monkeyLevel}")
        adapter = MedalAdapterV2(null, type, medalList)
    }

    /**
     * Returns the number of entries handed to the adapter, or 0 when nothing is shown. This method
     * hides with invisible() where the other setters use gone().
     */
    fun setUserDialogRole(user: UserEntity? = null): Int {
        if (user == null) {
            invisible()
            return 0
        }
        val medalList: MutableList<String> = mutableListOf()
        // Only name, bigLevel and level are copied into a UserTribeSimpleEntity before encoding,
        // so the family JSON takes just those fields from the tribe.
        if (!user.tribe?.name.isNullOrEmpty() && (user.tribe?.bigLevel ?: 0) > 0) {
            medalList.add(
                "family${
                    UserTribeSimpleEntity(
                        user.tribe?.name,
                        bigLevel = user.tribe?.bigLevel,
                        level = user.tribe?.level
                    ).toJsonStrV2()
                }"
            )
        }
        // Each helper adds an entry only when it returns non-null. The order of these calls fixes
        // the list order: role, coin seller, BD, union, then SVIP.
        UserInfoManager.fetUserRoleUrl(user)?.let {
            medalList.add(it)
        }
        UserInfoManager.fetchCoinSellerUrl(user)?.let {
            medalList.add(it)
        }
        UserInfoManager.fetchBDUrl(user)?.let {
            medalList.add(it)
        }
        UserInfoManager.fetchUnionUrl(user)?.let {
            medalList.add(it)
        }

        UserInfoManager.fetchSvipLevelUrl(user.svipLevel)?.let {
            medalList.add("svip_$it")
        }

        // With no qualifying tribe and every helper returning null, the list is empty, so the view
        // is hidden and the count is 0.
        if (medalList.isNullOrEmpty()) {
            invisible()
            return 0
        }

        visible()
        initLayoutManager()
        adapter = MedalAdapterV2(user, USER_ROLE_TAG, medalList)

        return medalList.size
    }

    /**
     * Always builds at least two entries, the monkey and charm levels, writing a null level as 0.
     * Because the list is never empty, only a null user hides the view, and it does so with
     * gone().
     */
    fun setUserPageRole(user: UserEntity? = null, simpleTribe: UserTribeEntity? = null) {
        if (user == null) {
            gone()
            return
        }
        val medalList: MutableList<String> = mutableListOf()
        medalList.add("monkey${user.experLevel ?: 0}")
        medalList.add("charm${user.charmLevel ?: 0}")

        if (!simpleTribe?.name.isNullOrEmpty() && (simpleTribe?.bigLevel ?: 0) > 0) {
            medalList.add(
                "family${
                    UserTribeSimpleEntity(
                        simpleTribe?.name,
                        bigLevel = simpleTribe?.bigLevel,
                        level = simpleTribe?.level,
                    ).toJsonStrV2()
                }"
            )
        }

        UserInfoManager.fetUserRoleUrl(user)?.let {
            medalList.add(it)
        }
        UserInfoManager.fetchCoinSellerUrl(user)?.let {
            medalList.add(it)
        }
        UserInfoManager.fetchBDUrl(user)?.let {
            medalList.add(it)
        }
        UserInfoManager.fetchUnionUrl(user)?.let {
            medalList.add(it)
        }

        UserInfoManager.fetchSvipLevelUrl(user.svipLevel)?.let {
            medalList.add("svip_$it")
        }
        initLayoutManager()
        adapter = MedalAdapterV2(user, USER_ROLE_TAG, medalList)
    }
}

package com.nordalia.me.shop

import com.nordalia.common.ext.gone
import toast.ToastUtils

/**
 * Shows the server message, then takes one use off the card with the given id.
 */
class ShopRelationshipCardUpdater(
    private val fragment: ShopFragment
) : Function2<Int, String, Unit> {

    override fun invoke(cardId: Int, message: String) {
        ToastUtils.show(message)
        val adapter = fragment.mAdapter ?: return
        // Without an adapter or a matching card, only the toast is shown.
        val item = adapter.items.firstOrNull { it.relationshipCardId == cardId } ?: return
        // The last card of this kind was used: drop the item and hide the bottom bar
        if (item.num == 1) {
            fragment.mAdapter?.choosePos = -1
            fragment.mAdapter?.remove(item)
            fragment.mViewBind.rlBottom.gone()
            return
        }
        item.num -= 1
        fragment.mAdapter?.notifyDataSetChanged()
    }
}

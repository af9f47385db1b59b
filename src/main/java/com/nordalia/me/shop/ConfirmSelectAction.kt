/*
 * Runs the action confirmed in the dialog by dispatching on the fragment's mType and isBackpack.
 * In the backpack, headwear, car and bubble call the view model's use method with the item's id,
 * or -1 when isUnwear is set, followed by the id again. In the shop, the purchase methods take the
 * id and selectDay, while relationship cards are bought by item.id alone. An mType outside these
 * four does nothing.
 */
package com.nordalia.me.shop

class ConfirmSelectAction(
    private val fragment: ShopFragment,
    private val isUnwear: Boolean,
    private val item: ShopEntity,
) : () -> Unit {

    override fun invoke() {
        when (fragment.mType) {
            "HEADWEAR" -> if (fragment.isBackpack) {
                fragment.mViewModel.useHeadwear(
                    if (!isUnwear) {
                        item.headwearId
                    } else -1, item.headwearId
                )
            } else {
                fragment.mViewModel.purseHeadwear(item.headwearId, item.selectDay)
            }

            "CAR" -> if (fragment.isBackpack) {
                fragment.mViewModel.useCar(
                    if (!isUnwear) {
                        item.carId
                    } else -1,
                    item.carId
                )
            } else {
                fragment.mViewModel.purseCar(item.carId, item.selectDay)
            }

            "BUBBLE" -> if (fragment.isBackpack) {
                fragment.mViewModel.useBubble(
                    if (!isUnwear) {
                        item.bubbleId
                    } else -1,
                    item.bubbleId
                )
            } else {
                fragment.mViewModel.purseBubble(item.bubbleId, item.selectDay)
            }

            "RELATIONSHIP" -> if (fragment.isBackpack) {
                // Relationship cards in the backpack make no view model call here and open a child
                // dialog instead.
                ShopUserRelationshipCardDialog.newInstance(item.type, item.relationshipCardId).show(
                    fragment.childFragmentManager, "ShopUserRelationshipCardDialog"
                )
            } else {
                fragment.mViewModel.relationshipCardBuy(item.id)
            }
        }
    }
}

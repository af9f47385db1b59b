/*
 * Routes a successful purchase result to the fragment by item kind: the fragment's mType picks
 * which field of the combined entity goes to handleBuy, along with the message and a kind index (0
 * headwear, 1 car, 2 bubble) that the wear collectors also use.
 */
package com.nordalia.me.shop

import com.nordalia.common.network.UIState
import kotlinx.coroutines.flow.FlowCollector

/** Hands the bought item matching the fragment's current type over to the fragment. */
class ShopBuyCollector(
    private val fragment: ShopFragment
) : FlowCollector<UIState<ShopMixBuyEntity>> {

    override suspend fun emit(state: UIState<ShopMixBuyEntity>) {
        with(fragment) {
            state.handleState(
                onSuccess = { shopMixBuyEntity, message ->
                    when (fragment.mType) {
                        "HEADWEAR" -> {
                            val hearwear = shopMixBuyEntity.hearwear
                            if (hearwear != null) {
                                fragment.handleBuy(hearwear, message, 0)
                            }
                        }
                        "CAR" -> {
                            val giftcar = shopMixBuyEntity.giftcar
                            if (giftcar != null) {
                                fragment.handleBuy(giftcar, message, 1)
                            }
                        }
                        "BUBBLE" -> {
                            val bubble = shopMixBuyEntity.bubble
                            if (bubble != null) {
                                fragment.handleBuy(bubble, message, 2)
                            }
                        }
                    }
                },
            )
        }
    }
}

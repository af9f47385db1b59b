/*
 * Callback for shop selections: a car change carries an id and an effect, both nullable, while
 * bubble and headwear changes carry non-null ids.
 */
package com.nordalia.me.shop;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IShopCallback {
    void onCarChange(@Nullable String carId, @Nullable String effect);

    void onBubbleChange(@NotNull String bubbleId);

    void onHeadwearChange(@NotNull String headwearId);
}

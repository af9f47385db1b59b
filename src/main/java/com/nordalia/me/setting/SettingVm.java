/*
 * A view model that adds no state or behaviour to BaseNoneViewModel, carrying only Compose
 * stability metadata.
 */
package com.nordalia.me.setting;

import androidx.compose.runtime.internal.StabilityInferred;

import com.nordalia.common.base.BaseNoneViewModel;

@StabilityInferred(parameters = 1)
public final class SettingVm extends BaseNoneViewModel {
    public static final int $stable = 0;
}

/*
 * View model typed with BaseNoneState and BaseNoneViewEvent, carrying no state of its own.
 */
package com.nordalia.common.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public class BaseNoneViewModel extends BaseViewModel<BaseNoneState, BaseNoneViewEvent> {
    public static final int $stable = 0;

    @Override
    @NotNull
    public MutableLiveData<BaseNoneState> get_viewStates() {
        // Builds a new LiveData holding BaseNoneState(null) on every call, so a value set on one
        // returned instance is not seen by the next call.
        return new MutableLiveData<>(new BaseNoneState(null));
    }
}

/*
 * Helpers for screens that keep one state object in LiveData. observeState maps the state to a
 * tuple of the chosen properties and calls the action only when that tuple changes, while
 * observeStateDef calls it on every state. setState replaces the state with a reducer's copy, and
 * collectIn collects a Flow while the owner is at or above a lifecycle state.
 */
package com.nordalia.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1

fun <T, A> LiveData<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    action: (A) -> Unit
) {
    // distinctUntilChanged compares each new tuple with the last one by equals, and the first
    // value always passes.
    map { StateTuple1(prop1.get(it)) }.distinctUntilChanged().observe(lifecycleOwner) { (a) ->
        action.invoke(a)
    }
}

fun <T, A, B> LiveData<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    prop2: KProperty1<T, B>,
    action: (A, B) -> Unit
) {
    map { StateTuple2(prop1.get(it), prop2.get(it)) }.distinctUntilChanged().observe(lifecycleOwner) { (a, b) ->
        action.invoke(a, b)
    }
}

fun <T, A, B, C> LiveData<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    prop2: KProperty1<T, B>,
    prop3: KProperty1<T, C>,
    action: (A, B, C) -> Unit
) {
    map { StateTuple3(prop1.get(it), prop2.get(it), prop3.get(it)) }.distinctUntilChanged()
        .observe(lifecycleOwner) { (a, b, c) ->
            action.invoke(a, b, c)
        }
}

/**
 * Like observeState, but every state change is delivered, even when the selected values repeat.
 */
fun <T, A> LiveData<T>.observeStateDef(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    action: (A) -> Unit
) {
    map { StateTuple1(prop1.get(it)) }.observe(lifecycleOwner) { (a) ->
        action.invoke(a)
    }
}

fun <T, A, B> LiveData<T>.observeStateDef(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    prop2: KProperty1<T, B>,
    action: (A, B) -> Unit
) {
    map { StateTuple2(prop1.get(it), prop2.get(it)) }.observe(lifecycleOwner) { (a, b) ->
        action.invoke(a, b)
    }
}

fun <T> MutableLiveData<T>.setState(reducer: T.() -> T) {
    // This must run on the main thread because it assigns value. When the LiveData holds null, the
    // reducer is skipped and null is set again, which still notifies observers.
    this.value = this.value?.reducer()
}

fun <T> Flow<T>.collectIn(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = lifecycleOwner.lifecycleScope.launch {
    // repeatOnLifecycle cancels the collection when the owner drops below minActiveState and
    // starts a fresh collect when it rises again; the returned Job ends with lifecycleScope.
    lifecycleOwner.repeatOnLifecycle(minActiveState) { collect { action(it) } }
}

/*
 * Auto-scrolls a RecyclerView carousel by one item interval every intervalMillis, but only while
 * the lifecycle is started and scrolling is idle. Construction registers the helper as a lifecycle
 * observer. onCreate attaches a scroll listener that feeds scrollState, and onStart launches a
 * collector that restarts the scroll loop each time scrollState returns to idle.
 */
package com.nordalia.userevent.carousel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.manager.LanguageService
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CarouselAutoScrollHelper(
    private val recyclerView: RecyclerView,
    private val lifecycle: Lifecycle,
    private val intervalMillis: Long = 3000L
) : DefaultLifecycleObserver {

    /**
     * Read once at construction, so a later language change does not reverse an existing helper's
     * direction.
     */
    private var isRtl: Boolean
    internal val scrollState = MutableStateFlow(RecyclerView.SCROLL_STATE_IDLE)
    private var autoScrollJob: Job? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollState.value = newState
        }
    }

    init {
        lifecycle.addObserver(this)
        isRtl =
            LanguageService.rtlLang()
    }

    internal suspend fun startAutoScrollLoop() = coroutineScope {
        if (!coroutineContext.isActive) return@coroutineScope
        // The first step waits a full interval after scrolling becomes idle, so it never jumps
        // right after a user fling.
        delay(intervalMillis)

        while (true) {
            val lm = recyclerView.layoutManager as? CarouselLayoutManager
            val adapter = recyclerView.adapter
            if (lm != null && adapter != null && adapter.itemCount > 0) {
                val distance = lm.intervalDistance
                if (distance > 0) {
                    // For right-to-left layouts the offset is negated, e.g. distance 300 scrolls
                    // by -300.
                    recyclerView.smoothScrollBy(if (isRtl) -distance else distance, 0)
                }
            }
            if (!isActive) break
            delay(intervalMillis)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        recyclerView.addOnScrollListener(scrollListener)
    }

    // A non-idle state value keeps auto-scrolling paused while there is no data.
    fun onDataSetChanged(hasData: Boolean) {
        // With data, 0 is SCROLL_STATE_IDLE, which lets the collector restart the loop.
        if (!hasData) scrollState.value = -100 else scrollState.value = 0
    }

    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView.removeOnScrollListener(scrollListener)
        lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Prevents a second collector if onStart fires again while the first job is alive.
        if (autoScrollJob?.isActive == true) return
        autoScrollJob = owner.lifecycleScope.launch {
            // The block is cancelled on stop and runs again on the next start, pausing scrolling
            // in the background.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any new state cancels the running loop; it restarts once scrolling is idle again.
                scrollState.collectLatest { it ->
                    if (it == RecyclerView.SCROLL_STATE_IDLE) {
                        startAutoScrollLoop()
                    }
                }
            }
        }
    }
}

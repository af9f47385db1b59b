/*
 * Shows a countdown on each banner page for a red envelope until its receive start time. Binding
 * starts one countdown per envelope id on an adapter-owned scope, and each tick writes the
 * remaining seconds into the entity's state flow. When a page is attached it collects that flow
 * into its text, and detaching stops the collection. Jobs are kept in a map keyed by envelope id,
 * so rebinding the same envelope does not start a second countdown. clearJobs, removeJob and
 * destroy stop the countdowns.
 */
package com.nordalia.capsule.mainWidget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterRedDownTimeBannerBinding
import com.nordalia.common.utils.launchCountdown
import com.youth.banner.adapter.BannerAdapter
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RedDownTimeBannerAdapter(
    data: MutableList<RedTimeEntity>,
) : BannerAdapter<RedTimeEntity, RedDownTimeBannerAdapter.RedDownTimeBannerVH>(data) {

    // Running countdown jobs, keyed by red envelope id
    private val countdownJobs = ConcurrentHashMap<Int, Job>()

    /**
     * With a SupervisorJob, a failing countdown does not cancel its sibling countdowns.
     */
    private val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onBindView(
        holder: RedDownTimeBannerVH?,
        data: RedTimeEntity?,
        position: Int,
        size: Int
    ) {
        holder ?: return
        // Cleared first, so a recycled holder whose new item is null or has no envelope does not
        // collect the previous item's flow when attached.
        holder.data = null
        data ?: return
        if (data.entity.redenvelopeInfo == null) return
        launchCountdownIfNotRunning(holder, data)
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): RedDownTimeBannerVH {
        return RedDownTimeBannerVH(parent)
    }

    override fun onViewAttachedToWindow(holder: RedDownTimeBannerVH) {
        super.onViewAttachedToWindow(holder)
        holder.data ?: return
        // Collection is tied to the view tree's lifecycle owner; if none is found, the page gets
        // no flow updates.
        holder.itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.apply {
            holder.timeJob = launch {
                holder.data!!.remainingTimeMillis.collectLatest {
                    // Skips the initial -1, leaving the text unchanged until the first tick
                    // arrives.
                    if (it >= 0) {
                        holder.updateText(it)
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RedDownTimeBannerVH) {
        super.onViewDetachedFromWindow(holder)
        holder.timeJob?.cancel()
    }

    private fun launchCountdownIfNotRunning(holder: RedDownTimeBannerVH, data: RedTimeEntity) {
        holder.bindData(data)
        val existing = countdownJobs[data.entity.redenvelopeInfo!!.id]
        // Whole seconds until receive start, truncated; for example, 90500 ms ahead gives 90.
        val totalSec = ((data.entity.receiveStartTime - System.currentTimeMillis()) / 1000).toInt()
        // Already started or less than a second away: publish 0, show the open text and stop any
        // countdown still running for this id.
        if (totalSec < 1) {
            data.remainingTimeMillis.value = 0
            holder.updateText(0)
            existing?.takeIf { it.isActive }?.cancel()
            return
        }
        // A live countdown for this id already feeds the same flow, so only the holder is rebound.
        if (existing?.isActive == true) return

        countdownJobs[data.entity.redenvelopeInfo!!.id] = launchCountdown(
            scope = adapterScope,
            durationSeconds = totalSec,
            onTick = { seconds ->
                data.remainingTimeMillis.value = seconds.toInt()
            },
            onFinish = {},
            onCancel = {
                // Drop the finished job from the map
                val job = countdownJobs.remove(data.entity.redenvelopeInfo!!.id)
                job?.cancel()
            }
        )
    }

    fun clearJobs() {
        // Unlike destroy, this leaves adapterScope usable, so later binds can start new
        // countdowns.
        countdownJobs.forEach { key, value ->
            try {
                if (value.isActive) value.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        countdownJobs.clear()
    }

    fun destroy() {
        // Cancels every countdown launched on adapterScope; a cancelled scope cannot run new
        // coroutines.
        adapterScope.cancel()
    }

    fun removeJob(id: Int){
        countdownJobs.remove(id)?.cancel()
    }


    class RedDownTimeBannerVH(
        parent: ViewGroup,
        val binding: AdapterRedDownTimeBannerBinding = AdapterRedDownTimeBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        var data: RedTimeEntity? = null
        var timeJob: Job? = null

        fun bindData(data: RedTimeEntity) {
            this.data = data
        }

        /**
         * The argument is in seconds and is scaled to milliseconds for the formatter; values below
         * 1 show the open string instead.
         */
        fun updateText(millis: Int) {
            binding.timeText.apply {
                text = if (millis < 1) {
                    itemView.resources.getString(R.string.red_open_str)
                } else {
                    millisToMmSs(millis * 1000L)
                }
            }
        }

        private fun millisToMmSs(millis: Long): String {
            // For example, 125 seconds gives minutes 2 and seconds 5, which are passed to the
            // format resource.
            val totalSeconds = (millis / 1000).coerceAtLeast(0)
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return String.format(
                itemView.context.getString(R.string.hhss_02d_02d),
                minutes,
                seconds
            )
        }

    }
}

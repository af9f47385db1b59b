/*
 * Keeps a registry of live activities as weak references in push order, so the registry alone
 * never keeps an activity alive. It also holds a separate counter and a foreground flag that
 * callers set. Callers are expected to call addActivity when an activity starts and
 * removeFromStack when it ends. The lookups walk the stack from bottom to top, drop references the
 * garbage collector has cleared, and report the newest entry that is not finishing. Name matching
 * is a substring test on the component name string, so a short name can match several activities.
 */
package com.nordalia.common.utils

import android.app.Activity
import android.util.Log
import java.lang.ref.WeakReference
import java.util.Stack

object ActivityStackManager {
    private val TAG = ActivityStackManager::class.java.simpleName

    /**
     * Index 0 is the oldest entry and the end is the newest, because addActivity appends and
     * nothing inserts anywhere else.
     */
    private val mActivityStack = Stack<WeakReference<Activity>>()

    /**
     * addActivity raises it and removeFromStack lowers it even when the activity is no longer in
     * the stack. removeActivity leaves it unchanged, so it can differ from the stack size.
     */
    private var mActivityCount = 0

    /**
     * Volatile, so a value written by setForeground on one thread is seen by readers on another.
     */
    @Volatile private var isForeground = false

    /**
     * Removes entries whose activity has been collected, so the loops that follow see only live
     * references.
     */
    private fun checkWeakReference() {
        val it = mActivityStack.iterator()
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove()
            }
        }
    }

    fun addActivity(activity: Activity) {
        this.mActivityCount++
        this.mActivityStack.add(WeakReference(activity))
    }

    /**
     * Returns true on the first entry whose component name string contains activityName. Cleared
     * references met before that match are pruned along the way.
     */
    fun containActivity(activityName: String): Boolean {
        val it = this.mActivityStack.iterator()
        while (it.hasNext()) {
            val activity = it.next().get()
            if (activity == null) {
                it.remove()
            } else if (activity.componentName.toString().contains(activityName)) {
                return true
            }
        }
        return false
    }

    /**
     * Collects live, non-finishing activities with add(0, ...), which reverses the bottom-to-top
     * order so that index 0 is the newest. For a stack [A, B, C] with C finishing, the list is [B,
     * A] and B is returned. Returns null when no activity qualifies.
     */
    fun fetchCurrentActivity(): Activity? {
        checkWeakReference()
        var fetchActivity: Activity? = null
        if (!this.mActivityStack.isEmpty()) {
            val it = this.mActivityStack.iterator()
            val currentActivities: MutableList<Activity?> = ArrayList()
            while (it.hasNext()) {
                val activity = it.next().get()
                if (activity != null && !activity.isFinishing) {
                    currentActivities.add(0, activity)
                }
            }
            if (currentActivities.isNotEmpty()) {
                fetchActivity = currentActivities[0]
            }
        }
        return fetchActivity
    }

    /**
     * 过滤房间页面
     * 拿到不是房间页面的activity
     */
    fun fetchCurrentActivityNotRoom(): Activity? {
        // Uses the same newest-first selection as fetchCurrentActivity, but skips any activity
        // whose component name contains "CapsuleActivity". For a stack [A, CapsuleActivity] it
        // returns A.
        checkWeakReference()
        var fetchActivity: Activity? = null
        if (!this.mActivityStack.isEmpty()) {
            val it = this.mActivityStack.iterator()
            val currentActivities: MutableList<Activity?> = ArrayList()
            while (it.hasNext()) {
                val activity = it.next().get()
                if (activity != null && !activity.isFinishing) {
                    //过滤房间类activity
                    if (!activity.componentName.toString().contains("CapsuleActivity")) {
                        currentActivities.add(0, activity)
                    }
                }
            }
            if (currentActivities.isNotEmpty()) {
                fetchActivity = currentActivities[0]
            }
        }
        return fetchActivity
    }

    /**
     * Returns a new list ordered newest first, with finishing activities left out. An empty stack
     * gives an empty list, not null.
     */
    fun getActivityList(): ArrayList<Activity> {
        checkWeakReference()
        if (!this.mActivityStack.isEmpty()) {
            val it = this.mActivityStack.iterator()
            val currentActivities = ArrayList<Activity>()
            while (it.hasNext()) {
                val activity = it.next().get()
                if (activity != null && !activity.isFinishing) {
                    currentActivities.add(0, activity)
                }
            }
            return currentActivities
        }
        return arrayListOf()
    }

    fun getMActivityCount(): Int {
        return this.mActivityCount
    }

    fun getTAG(): String {
        return this.TAG
    }

    fun isForeground(): Boolean {
        return this.isForeground
    }


    /**
     * Logs the counter next to the real stack size, which shows when the two have drifted apart,
     * then logs each live component name. Cleared entries are pruned even when logging is off.
     */
    fun logActivityList() {
        if (LogTools.sOpenLog) {
            Log.d(
                "tanzy",
                LogTools.buildLog("activity list size == " + this@ActivityStackManager.mActivityCount + " " + this.mActivityStack.size)
            )
        }
        val it = this.mActivityStack.iterator()
        while (it.hasNext()) {
            val activity = it.next().get()
            if (activity == null) {
                it.remove()
            } else if (LogTools.sOpenLog) {
                Log.d("tanzy", LogTools.buildLog(activity.componentName.toString()))
            }
        }
    }

    /**
     * Finishes and removes only the first, oldest match. Cleared entries met before it are pruned.
     */
    fun removeActivity(activityName: String) {
        val it = mActivityStack.iterator()
        while (it.hasNext()) {
            val activity = it.next().get()
            if (activity == null) {
                it.remove()
            } else if (activity.componentName.toString().contains(activityName)) {
                it.remove()
                activity.finish()
                return
            }
        }
    }

    fun removeFromStack(activity: Activity) {
        this.mActivityCount--
        val it = mActivityStack.iterator()
        while (it.hasNext()) {
            val e = it.next()
            val tmp = e.get()
            if (tmp == null) {
                it.remove()
            } else if (tmp === activity) {
                // The entry is removed through the stack instead of the iterator, so the immediate
                // return is required: calling it.next() after this change would throw
                // ConcurrentModificationException.
                mActivityStack.remove(e)
                return
            }
        }
    }

    fun setForeground(foreground: Boolean) {
        this.isForeground = foreground
    }

    fun setMActivityCount(count: Int) {
        this.mActivityCount = count
    }
}

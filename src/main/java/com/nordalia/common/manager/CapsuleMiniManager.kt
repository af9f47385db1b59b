package com.nordalia.common.manager

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.therouter.TheRouter
import com.nordalia.common.databinding.LayoutCapsuleMiniBinding
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.singleClick
import com.nordalia.common.provider.ICapsuleProvider
import com.nordalia.common.utils.ActivityStackManager
import com.nordalia.common.utils.CapsuleJumper
import com.nordalia.common.utils.loadCircleAvatar
import java.lang.ref.WeakReference

/**
 * The floating mini room shown over other screens while a room left by "minimise" is still joined:
 * a tap goes back into the room, the close button leaves it.
 */
class CapsuleMiniManager private constructor() {

    private var miniBinding: WeakReference<LayoutCapsuleMiniBinding>? = null

    /**
     * Shows the mini room on the current activity when a room is joined, and removes it otherwise.
     */
    fun init() {
        hide()
        val provider = TheRouter.get(ICapsuleProvider::class.java) ?: return
        val roomUid = provider.capsuleRoomUid
        if (roomUid.isNullOrEmpty() || roomUid == "-1") return
        val activity = ActivityStackManager.fetchCurrentActivity() ?: return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return

        val binding = LayoutCapsuleMiniBinding.inflate(LayoutInflater.from(activity), content, false)
        binding.ivAvatar.loadCircleAvatar(provider.fetchCapsuleAvatar())
        binding.root.singleClick {
            hide()
            CapsuleJumper.buildCapsule(roomUid).navigation(activity)
        }
        binding.ivClose.singleClick {
            provider.exitCapsule()
            hide()
        }
        content.addView(
            binding.root,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.END
            ).apply {
                marginEnd = 16.getDp()
                bottomMargin = 120.getDp()
            }
        )
        binding.root.tag = binding
        miniBinding = WeakReference(binding)
    }

    fun hide() {
        miniBinding?.get()?.root?.let { root -> (root.parent as? ViewGroup)?.removeView(root) }
        miniBinding = null
    }

    companion object {
        val instance: CapsuleMiniManager by lazy { CapsuleMiniManager() }
    }
}

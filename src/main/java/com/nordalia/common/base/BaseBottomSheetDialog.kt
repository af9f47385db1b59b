/*
 * Provides an abstract bottom-sheet dialog fragment whose subclasses supply a layout and an
 * initViews step. onCreate applies the theme from getDialogTheme, and onCreateDialog builds a
 * BottomSheetDialog sized and placed by the overridable width, height and gravity hooks.
 * onCreateView inflates the layout, and onViewCreated then calls initViews. Each onStart clears
 * the sheet container's background and expands it, while the first onResume runs onLazyLoad once,
 * guarded by isLoad. A listener given to setOnDismissListener is called after the fragment's own
 * dismiss handling.
 */
package com.nordalia.common.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordalia.common.R
import kotlin.math.roundToInt

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Holds at most one listener; a later setOnDismissListener call replaces the earlier one.
     */
    private var mDismissCallback: DialogInterface.OnDismissListener? = null

    /**
     * Resolved on first access and then cached, null included, so a read before the dialog window
     * exists would leave it null for this instance.
     */
    val mBehavior by lazy {
        dialog?.window?.findViewById<View?>(R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }
    }

    /**
     * Set on the first onResume and never cleared here, so onLazyLoad runs at most once per
     * fragment instance.
     */
    var isLoad = false
        private set

    abstract fun initViews()

    @LayoutRes
    abstract fun getContentLayoutId(): Int

    open fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    open fun getDialogHeight(): Int {
        // Example: a display 2000 pixels tall gives a height of 1700.
        return (resources.displayMetrics.heightPixels * 0.85).roundToInt()
    }

    open fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    @StyleRes
    open fun getDialogTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    fun cancelable(isCancelable: Boolean) {
        dialog?.setCancelable(isCancelable)
    }

    fun canceledOnTouchOutside(isCanceledOnTouchOutside: Boolean) {
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, getDialogTheme())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context there is nothing for requireContext, so the superclass dialog is
        // returned without the sizing, gravity and behavior setup below.
        if (context == null)
            return super.onCreateDialog(savedInstanceState)
        val dialog = BottomSheetDialog(requireContext(), getDialogTheme())
        dialog.window?.apply {
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getGravity())
        }
        val behavior = dialog.behavior
        settingBehavior(behavior)
        return dialog
    }

    /**
     * Makes the sheet skip the collapsed state when it is hidden.
     *
     * @param behavior The bottom sheet behavior to be configured.
     */
    fun settingBehavior(behavior: BottomSheetBehavior<FrameLayout>) {
        behavior.skipCollapsed = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getContentLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs only after super.onDismiss has finished, and only if a listener was set.
        mDismissCallback?.onDismiss(dialog)
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    open fun setOnDismissListener(listener: DialogInterface.OnDismissListener): BaseBottomSheetDialog {
        this.mDismissCallback = listener
        return this
    }

    override fun onResume() {
        super.onResume()
        if (!isLoad) {
            isLoad = true
            onLazyLoad()
        }
    }

    open fun onLazyLoad() {}

    override fun onStart() {
        super.onStart()
        // Clears the container's background so that only the inflated layout's own drawing shows
        // behind the content.
        dialog?.window?.findViewById<View?>(R.id.design_bottom_sheet)?.background =
            ColorDrawable(android.graphics.Color.TRANSPARENT)
        // Forces the sheet open on every start, including when the fragment comes back from the
        // background.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

}

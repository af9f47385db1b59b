/*
 * Builds a bottom sheet that lists the given buttons as a vertical stack of text views, optionally
 * with a message above them and a separate bottom button below. onCreate inflates the layout and
 * sizes the window, then fills the container through addDivider and addItem. Both append to that
 * same container, so call order sets view order and view ids. Each tap runs its listener in the
 * lifecycle owner's coroutine scope and dismisses the sheet only after the listener returns.
 */
package com.nordalia.common.commonDialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordalia.common.R
import com.nordalia.common.ext.show
import kotlinx.coroutines.launch

class CommonPopupDialog(
    context: Context,
    private val title: String? = null,
    private val buttons: List<CapsuleSeatButtonItem>? = null,
    internal val bottomButton: CapsuleSeatButtonItem? = null,
    private val isFullScreen: Boolean = true,
    private val lifecycleOwner: LifecycleOwner
) : BottomSheetDialog(context, R.style.CapsuleBottomSheetDialog),
    View.OnClickListener {

    /**
     * Set in onCreate; addItem and setMessage read these, so they must not run before the dialog
     * is created.
     */
    private lateinit var mRootView: View
    private lateinit var mContentView: ViewGroup
    private lateinit var mMessageTv: TextView
    private lateinit var mCancelBtn: TextView

    companion object {
        // Base id for the dynamically added button views
        private const val BUTTON_ITEM_ID = 135798642
    }

    /**
     * Appends a divider after whatever the container already holds; inflating without attaching
     * lets addView choose the position.
     */
    private fun addDivider() {
        val divider = LayoutInflater.from(context).inflate(
            R.layout.layout_common_popup_dialog_divider,
            mContentView,
            /* attachToRoot */
            false
        )
        divider.visibility = View.VISIBLE
        mContentView.addView(divider, mContentView.childCount)
    }

    /**
     * The item's layout root must be a TextView, because the inflated view is cast to one.
     */
    fun addItem(capsuleSeatButtonItem: CapsuleSeatButtonItem) {
        val itemView = LayoutInflater.from(context).inflate(
            capsuleSeatButtonItem.resourceID,
            mContentView,
            /* attachToRoot */
            false
        ) as TextView
        itemView.text = capsuleSeatButtonItem.text
        itemView.setOnClickListener {
            // The lifecycleScope is cancelled when the owner is destroyed, so from then on the
            // listener and the dismiss may not run.
            lifecycleOwner.lifecycleScope.launch {
                capsuleSeatButtonItem.clickListener!!.onClick()
                dismiss()
            }
        }
        // Ids follow the container's child count, dividers included. If the container starts
        // empty, a title with two buttons gives the items the ids BUTTON_ITEM_ID + 1 and
        // BUTTON_ITEM_ID + 3.
        itemView.id = BUTTON_ITEM_ID + mContentView.childCount
        mContentView.addView(itemView, mContentView.childCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mRootView = View.inflate(
            context,
            R.layout.layout_common_popup_dialog,
            null
        )
        mContentView = mRootView.findViewById<View>(R.id.ll_more) as ViewGroup
        mMessageTv = mRootView.findViewById(R.id.tv_message)
        mCancelBtn = mRootView.findViewById(R.id.btn_cancel)
        mCancelBtn.setOnClickListener {
            // Without a listener the bottom button does nothing and the sheet stays open.
            if (bottomButton?.clickListener != null) {
                lifecycleOwner.lifecycleScope.launch {
                    bottomButton.clickListener!!.onClick()
                    dismiss()
                }
            }
        }
        setContentView(mRootView)
        window?.let {

            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT

            val dm = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
                dm
            )
            val density = context.resources.displayMetrics
            val screenHeight = density.heightPixels
            // In full-screen mode the height is the full display height; otherwise it wraps the
            // content. Dim is zero, so the sheet does not darken what is behind it.
            params.height = if (isFullScreen) screenHeight else WindowManager.LayoutParams.WRAP_CONTENT
            it.setDimAmount(0.0f)
            it.attributes = params
        }

        val buttonSize = buttons?.size ?: 0
        if (buttonSize > 0) {
            if (title?.isNotEmpty() == true) {
                setMessage(title)
            }
            mContentView.show()
            // A divider goes between consecutive items, and before the first item only when a
            // title is shown above it.
            for (i in 0..<buttonSize) {
                if (i == 0) {
                    if (title?.isNotEmpty() == true) {
                        addDivider()
                    }
                } else {
                    addDivider()
                }
                buttons?.get(i)?.let {
                    addItem(it)
                }
            }
        }
        // The bottom button text is set only when non-empty; otherwise the button stays as the
        // layout defines it.
        if (bottomButton?.text != null && bottomButton.text?.isNotEmpty() == true) {
            mCancelBtn.show()
            mCancelBtn.text = bottomButton.text
        }
    }

    /**
     * Returns the same dialog so calls can be chained; it reads mMessageTv, so it works only once
     * onCreate has run.
     */
    fun setMessage(message: String?): CommonPopupDialog =
        this.also {
            mMessageTv.show()
            mMessageTv.text = message
        }

    override fun onClick(v: View) {
    }
}

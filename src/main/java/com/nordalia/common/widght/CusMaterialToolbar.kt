package com.nordalia.common.widght

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.R
import com.google.android.material.appbar.MaterialToolbar
import com.nordalia.common.databinding.CustomActionBarBinding
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.visible

/**
 * 自定义 MaterialToolbar，支持左侧返回按钮、中间标题和右侧文本或图标按钮。
 *
 * 使用方法：
 * 1. 直接在布局中使用，并通过 XML 或代码设置属性。
 * 2. 可通过 `setOnBackClickListener()` 和 `setOnRightClickListener()` 设置回调。
 *
 * 注意事项：
 * - 可通过属性设置背景颜色、标题文字大小、颜色、是否加粗等。
 * - 右侧支持文本（`rightText`）或图标（`rightIcon`）按钮。
 * - 可根据需求设置标题文字的加粗样式。
 */
class CusMaterialToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {

    private lateinit var binding: CustomActionBarBinding
    private var toolbarBackgroundColor: Int = Color.WHITE
    private var titleText: CharSequence? = null
    /**
     * Negative means no title size was given; the title size is applied only when it is above
     * zero.
     */
    private var titleTextSize: Float = -1f
    private var titleTextBold: Boolean = false
    @ColorInt
    private var titleTextColor: Int = Color.BLACK

    // region Right action properties
    private var rightText: CharSequence? = null
    private var rightIconRes: Drawable? = null
    private var showRightText: Boolean = false
    private var rightTextSize: Float = -1f
    /**
     * Used as the fallback when the attribute omits rightIconSize, so an icon without a size is
     * drawn at 22dp.
     */
    private var rightIconSize: Int = 22.dp

    @ColorInt
    private var rightTextColor: Int = Color.GRAY
    @DrawableRes
    private var navigationIconResId: Int = 0
    // endregion

    // Status bar height handled by the last insets pass, -1 before the first one
    private var lastAppliedStatusBarHeight: Int = -1
    /**
     * Base toolbar height without the status bar; the insets listener adds the status bar height
     * to it.
     */
    private var actionBarHeightPixels: Int = 0

    private var backClickListener: OnBackClickListener? = null
    private var rightClickListener: OnRightClickListener? = null

    val rightBgView: TextView
        get() = binding.tvBgRight

    /**
     * Listener for the back button click event.
     */
    fun interface OnBackClickListener {

        /**
         * 返回时的回调
         */
        fun onBackClick()
    }

    /**
     * Listener for the right button/text click event.
     */
    fun interface OnRightClickListener {

        /**
         * 点击右边文字或图标的回调
         */
        fun onRightClick()
    }

    /**
     * Initialize the custom toolbar view and apply attributes.
     */
    init {
        // Disable default content insets to have full control over spacing
        setContentInsetsAbsolute(0, 0)

        // 1. Set the MaterialToolbar's minimum height to the actionBarSize attribute
        actionBarHeightPixels = getActionBarHeightPixels(context)
        // Only positive heights set a minimum, so a theme that resolves to zero leaves the default
        // in place.
        if (actionBarHeightPixels > 0) {
            setMinimumHeight(actionBarHeightPixels)
        }

        // 2. Parse custom attributes and inflate the custom layout
        parseAttributes(context, attrs)
        // Must run before applyStylesToCustomLayout, which reads the lateinit binding.
        inflateCustomLayout() // This includes adding the root to the MaterialToolbar
        applyStylesToCustomLayout()

        // 3. Keep the internal Toolbar area (where default title/subtitle would go) empty
        setTitle(null)
        setSubtitle(null)

        // 4. Apply insets listener to handle status bar and overall layout height
        applyWindowInsetsListener()
    }

    /**
     * 根据状态栏高度调整 Toolbar 的高度和顶部内边距
     */
    private fun applyWindowInsetsListener() {
        // Grows the toolbar by the status bar height and pads its top by the same amount, so the
        // content sits below the status bar. For example, 168px action bar plus 72px status bar
        // gives a 240px height with 72px top padding.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view: View, insets: WindowInsetsCompat ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

            // Only proceed if the status bar height has changed or this is the initial setup
            if (lastAppliedStatusBarHeight != statusBarHeight) {
                // Recorded before the height check, so a repeated pass with the same inset does
                // nothing even if layoutParams were missing the first time.
                lastAppliedStatusBarHeight = statusBarHeight

                // --- Height and Padding Adjustment ---
                // The total height the Toolbar should occupy is its standard height
                // (actionBarHeightPixels) PLUS the height of the status bar.
                val neededTotalHeight: Int = actionBarHeightPixels + statusBarHeight

                // Adjust the height of the MaterialToolbar itself if its current height is different.
                view.layoutParams?.let { params ->
                    if (params.height != neededTotalHeight) {
                        params.height = neededTotalHeight
                        view.requestLayout() // Request a layout pass to apply the new height
                    }
                }

                // Add top padding to the Toolbar. This padding pushes the Toolbar's
                // content area below the status bar.
                if (view.paddingTop != statusBarHeight) {
                    view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
                }
            }
            // Consumed insets are not passed on to the inflated children, so they do not pad for
            // the status bar a second time.
            WindowInsetsCompat.CONSUMED
        }
        // Request insets application to trigger the listener
        ViewCompat.requestApplyInsets(this)
    }

    /**
     * Fetches the standard action bar height (actionBarSize) from the theme.
     */
    private fun getActionBarHeightPixels(context: Context): Int {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            // Converts the theme dimension to whole pixels using the current display density.
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        }
        // Used when the theme has no actionBarSize. For example, 56dp at density 2.75 gives 154px.
        return (56 * context.resources.displayMetrics.density).toInt() // Fallback
    }

    /**
     * Inflates the custom layout into this MaterialToolbar.
     */
    private fun inflateCustomLayout() {
        val layoutInflater = LayoutInflater.from(context)
        // Not attached here; addView below attaches it with Toolbar layout params that fill the
        // toolbar.
        binding = CustomActionBarBinding.inflate(layoutInflater, this, false)
        // Add the root view of the custom layout, filling the toolbar.
        addView(binding.root, Toolbar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    /**
     * Parses the custom attributes from XML.
     */
    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        // With no attrs, every field keeps its initializer, so the title is black, not
        // color_333333.
        attrs?.let {
            context.obtainStyledAttributes(it, com.nordalia.common.R.styleable.CusMaterialToolbar, 0, 0).apply {
                toolbarBackgroundColor = getColor(com.nordalia.common.R.styleable.CusMaterialToolbar_toolbarBackgroundColor, Color.WHITE)
                titleTextColor = getColor(com.nordalia.common.R.styleable.CusMaterialToolbar_titleTextColor, resources.getColor(com.nordalia.common.R.color.color_333333))
                // Drawable for the custom back icon
                navigationIconResId = getResourceId(com.nordalia.common.R.styleable.CusMaterialToolbar_navigationIconDrawable, com.nordalia.common.R.drawable.ic_back_dark)

                showRightText = getBoolean(com.nordalia.common.R.styleable.CusMaterialToolbar_showRightText, false)
                titleTextSize = getDimension(com.nordalia.common.R.styleable.CusMaterialToolbar_titleTextSize, -1f)
                titleTextBold = getBoolean(com.nordalia.common.R.styleable.CusMaterialToolbar_titleTextBold, false)
                rightTextSize = getDimension(com.nordalia.common.R.styleable.CusMaterialToolbar_rightTextSize, -1f)
                rightTextColor = getColor(com.nordalia.common.R.styleable.CusMaterialToolbar_rightTextColor, Color.GRAY)
                titleText = getText(com.nordalia.common.R.styleable.CusMaterialToolbar_titleText)
                rightText = getText(com.nordalia.common.R.styleable.CusMaterialToolbar_rightText)

                // Null when the attribute is absent, and then the right button keeps its layout
                // icon.
                rightIconRes = getDrawable(com.nordalia.common.R.styleable.CusMaterialToolbar_rightIconDrawable)
                rightIconSize = getDimensionPixelSize(com.nordalia.common.R.styleable.CusMaterialToolbar_rightIconSize, rightIconSize)

                // TypedArray must be recycled once the values are read.
                recycle()
            }
        }
    }

    /**
     * Applies the parsed styles to the custom layout views.
     */
    private fun applyStylesToCustomLayout() {
        // Set toolbar background color on the MaterialToolbar itself.
        setBackgroundColor(toolbarBackgroundColor)

        // Back icon
        binding.backIcon.setImageResource(navigationIconResId)

        // Right icon
        if (rightIconRes != null) {
            binding.tvCustomRight.icon = rightIconRes
            binding.tvCustomRight.iconSize = rightIconSize
        }

        // The listener is read at click time, so a listener set after construction still receives
        // clicks.
        binding.backIcon.singleClick {
            backClickListener?.onBackClick()
        }

        // Title text
        binding.titleText.let { titleView ->
            if (!titleText.isNullOrEmpty()) { // Set text only if provided
                titleView.text = titleText
            }
            titleView.setTextColor(titleTextColor)
            if (titleTextSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            }
            // Keeps the current font family and changes only the style.
            titleView.setTypeface(titleView.typeface, if (titleTextBold) Typeface.BOLD else Typeface.NORMAL)
        }

        // Right button
        binding.tvCustomRight.let { rightButton ->
            if (!rightText.isNullOrEmpty()) { // Set text only if provided
                rightButton.text = rightText
            }
            // Visibility follows showRightText alone, so a right icon stays hidden unless this
            // flag is true.
            rightButton.visibility = if (showRightText) View.VISIBLE else View.GONE
            rightButton.setTextColor(rightTextColor)
            if (rightTextSize > 0) {
                rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
            }

            rightButton.singleClick {
                rightClickListener?.onRightClick()
            }
        }
    }

    fun setOnBackClickListener(listener: OnBackClickListener?) {
        this.backClickListener = listener
    }

    fun setOnRightClickListener(listener: OnRightClickListener?) {
        this.rightClickListener = listener
    }

    /**
     * Also shows the right button and sets showRightText, even if it was hidden through XML.
     */
    fun setRightText(text: String) {
        rightText = text
        binding.tvCustomRight.text = rightText
        binding.tvCustomRight.visible()
        showRightText = true
    }


    /**
     * size is in sp, height and width are raw pixels or LayoutParams constants, and chaColor is a
     * color resource id. bold only adds bold and never clears it. The cast needs tvBgRight to sit
     * in a RelativeLayout.
     */
    fun setTextRightBg(@DrawableRes back: Int, backString: String, @ColorRes chaColor: Int, size: Int, bold: Boolean, height: Int, width: Int) {
        binding.tvBgRight.setBackgroundResource(back)
        binding.tvBgRight.text = backString
        binding.tvBgRight.setTextColor(resources.getColor(chaColor))
        binding.tvBgRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        if (bold) {
            binding.tvBgRight.setTypeface(binding.tvBgRight.typeface, Typeface.BOLD)
        }
        val params = binding.tvBgRight.layoutParams as RelativeLayout.LayoutParams
        params.height = height
        params.width = width
        binding.tvBgRight.layoutParams = params
    }

    fun setToolbarTitle(title: String) {
        titleText = title
        binding.titleText.text = title
    }
}

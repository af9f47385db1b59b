/*
 * Renders one moment entry: the author's avatar and name, a follow marker, a gender icon, the
 * content text and either a single cover image or a grid of pictures. Clicks on the child views go
 * out through two replaceable callbacks. Image taps go to imgClick with the moment id and a
 * position. Other taps go to viewClickEvent through postEvent with an event name and the moment
 * id. setMomentEntity binds the data, and for longer content it waits for one layout pass to
 * measure the text and collapse it to about two lines with a coloured "more" suffix.
 */
package com.nordalia.moment.weight

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.singleClick
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.utils.loadImg
import com.nordalia.common.widght.GridItemDecoration
import com.nordalia.moment.R
import com.nordalia.moment.adapter.OnlyImageAdapter
import com.nordalia.moment.databinding.LayoutMomentBinding
import com.nordalia.moment.entity.DynamicEntity
import java.util.Locale

class MomentView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ConstraintLayout(context, attr, 0) {

    internal val mBinding = DataBindingUtil.inflate<LayoutMomentBinding>(
        LayoutInflater.from(context), R.layout.layout_moment, this, true
    )

    private val mAdapter = OnlyImageAdapter()

    /**
     * Stays empty until setMomentEntity binds an entity, so callbacks fired before that receive an
     * empty id.
     */
    private var mMomentId: String = ""
    private var isInList = true

    init {
        mBinding.lifecycleOwner = findViewTreeLifecycleOwner()
        mBinding?.imageList?.addItemDecoration(
            GridItemDecoration(
                7.dp,
                7.dp
            )
        )
        mBinding?.imageList?.adapter = mAdapter
        // Grid taps report the tapped picture's adapter position, while a cover tap always reports
        // 0 because the cover only shows when there is exactly one picture.
        mAdapter.setOnItemClickListener { _, _, pos ->
            imgClick.invoke(mMomentId, pos)
        }
        mBinding.coverImage.setOnClickListener {
            imgClick.invoke(mMomentId, 0)
        }
        mBinding.contentText.singleClick {
            postEvent("COMMENT")
        }
        mBinding.moreIcon.singleClick {
            postEvent("MORE")
        }
        mBinding.avatarImage.singleClick {
            postEvent("USER")
        }

        mBinding.commentCount.singleClick {
            postEvent("USER")
        }
        mBinding.likeCount.singleClick {
            postEvent("LIKE")
        }
        mBinding.nameText.singleClick {
            postEvent("FOLLOW")
        }
        mBinding.avatarImage.singleClick {
            postEvent("USER")
            RoutePage.jumpToPage(null, 6, mBinding?.dynamicEntity?.uid)
        }
        mBinding.imageList.adapter = mAdapter
    }

    /**
     * Both callbacks default to no-ops, so clicks before registration are silently dropped, and
     * each add call replaces rather than chains the previous callback.
     */
    private var imgClick: (String, Int) -> Unit = { _, _ ->
    }
    private var viewClickEvent: (String, String) -> Unit = { _, _ ->
    }

    fun addImgClickCallback(callback: (String, Int) -> Unit) {
        imgClick = callback
    }

    fun addViewEvent(callback: (String, String) -> Unit) {
        viewClickEvent = callback
    }

    fun goneFollowBtn() {
        mBinding.nameText.gone()
    }

    fun inList(isInList: Boolean) {
        this.isInList = isInList
    }

    /**
     * A null entity returns early and leaves whatever was bound before on screen.
     */
    fun setMomentEntity(entity: DynamicEntity?, hideFollow: Boolean) {
        if (null == entity) {
            return
        }
        mBinding?.dynamicEntity = entity
        // The follow marker shows only when the entity belongs to another user, the caller did not
        // ask to hide it, and fansRelation is 0.
        val showFollow = entity.uid != UserInfoManager.fetchUserId() && !hideFollow
                && entity.fansRelation == 0

        mBinding.nameText.visibility = if (showFollow) View.VISIBLE else View.GONE
        mMomentId = entity.dynamicId.toString()
        mAdapter.submitList(entity.pictures ?: emptyList())
        // In right-to-left layouts the gender icon goes in the left drawable slot, otherwise the
        // right. Gender 1 picks the male icon and every other value picks the female one.
        if (LanguageService.rtlLang()) {
            mBinding.commentCount.setCompoundDrawablesWithIntrinsicBounds(
                if (entity.gender == 1) R.drawable.ic_moment_male else R.drawable.ic_moment_female,
                0, 0, 0
            )
        } else {
            mBinding.commentCount.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (entity.gender == 1) R.drawable.ic_moment_male else R.drawable.ic_moment_female,
                0
            )
        }
        mBinding.avatarImage.loadImg(context, entity.avatar)
        // One picture shows the cover, more than one shows the grid, and zero or null pictures
        // hide both.
        mBinding.coverImage.visibility = if (
            entity.pictures?.size == 1
                ) View.VISIBLE else View.GONE
        mBinding.imageList.visibility = if (
            entity.pictures?.let {
                it.size > 1
            } ?: false
                ) View.VISIBLE else View.GONE
        if ((entity.pictures?.size ?: 0) == 1) {
            mBinding.coverImage.loadImg(context, entity.pictures!![0])
        }
        mBinding.timeText.maxLines = 30
        mBinding.timeText.text = entity.content
        mBinding.timeText.maxLines = 2
        val moreLabel =
            context.getString(R.string.moment_more).lowercase(Locale.ROOT)

        val showMoreText = "\t\t...${moreLabel} >"
        // Content under 30 characters is shown as is, without waiting for layout to measure it.
        if (entity.content.length < 30) {
            mBinding.timeText.text = entity.content
            return
        }

        // Width is only known after layout, so truncation happens in a one-shot global layout
        // listener.
        mBinding.timeText.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // On a reused view a newer entity may already be bound, so a listener from an
                // earlier bind removes itself without touching the text.
                if (mBinding.dynamicEntity !== entity) {
                    mBinding.timeText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }

                val paddingLeft = mBinding.timeText.paddingLeft
                val paddingRight = mBinding.timeText.paddingRight
                val bodyTextView = mBinding.timeText.paint

                // The suffix width is approximated as text size times character count. For
                // example, with a 4-letter label the suffix has 11 characters, so at 40px that is
                // 440px.
                val moreTextSize = mBinding.timeText.textSize * showMoreText.length

                // Room for two lines of content minus the space taken by the "more" suffix
                val avail =
                    (mBinding.timeText.width - paddingLeft - paddingRight) * 2 - moreTextSize

                val targetDisplay = TextUtils.ellipsize(
                    entity.content, bodyTextView, avail, TextUtils.TruncateAt.END
                )

                // ellipsize returns shorter text only when the content did not fit, so the suffix
                // is added only to truncated content.
                val resultString = if (targetDisplay.length < entity.content.length) {
                    getCollapsedContent(targetDisplay, showMoreText)
                } else {
                    entity.content
                }

                mBinding.timeText.text = resultString

                mBinding.timeText.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Appends the suffix to the truncated text and colours only the suffix range, which is the
     * last showMoreText.length characters.
     */
    private fun getCollapsedContent(targetDisplay: CharSequence?, showMoreText: String): CharSequence? {
        val builder: SpannableStringBuilder =
            SpannableStringBuilder(StringBuilder().append(targetDisplay).append(showMoreText))
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FDC106)),
            builder.length - showMoreText.length, builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val resultString = builder
        return resultString
    }

    internal fun postEvent(eventName: String) {
        viewClickEvent.invoke(eventName, mMomentId)
    }

}

/*
 * Renders one chat-room message into a shared row layout, where each message kind shows only the
 * views it needs. A bind resets every view with clearAll, then picks a branch from the message's
 * route code. The branch turns on the text, emoji, image, red-pack or gift views and fills them.
 * Sender views (avatar, nick, level, medal and tribe strip) are filled by showMemberView or
 * showRedView, and both of these end in setCapsuleChatData. Bubble backgrounds load through Glide
 * into a target the holder keeps. That target is cleared on the next bind, so a late load cannot
 * paint a recycled row.
 */
package com.nordalia.capsule.mainWidget.msgListView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.therouter.TheRouter
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.qcloud.yogo.entity.TimEmojiEntity
import com.tencent.qcloud.yogo.manager.EmojiManager
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.CapsuleMsgItemMemberBaseBinding
import com.nordalia.capsule.redpack.RedPackOpenRoomDialog
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.userDialog.UserInfoDialog
import com.nordalia.common.entity.LuckyGiftEntity
import com.nordalia.common.entity.RedPackEntity
import com.nordalia.common.entity.UserTribeSimpleEntity
import com.nordalia.common.ext.gone
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show
import com.nordalia.common.ext.singleClick
import com.nordalia.common.ext.truncate
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.tim.TimCustomType
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.TextImageSpanUtil
import com.nordalia.common.utils.loadCircleAvatar
import com.nordalia.common.utils.loadWebpGif
import com.nordalia.common.utils.nine.NineDrawableUtils
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.entity.ChatRoomMessage
import com.nordalia.entity.ChatRoomSystemMessage
import com.nordalia.entity.ChatRoomTextMessage
import com.nordalia.entity.CrossPKStatusContentMessage
import com.nordalia.entity.EmojiChatMessage
import com.nordalia.entity.GiftChatMessage
import com.nordalia.entity.GiftTimEntity
import com.nordalia.entity.ImageChatMessage
import com.nordalia.entity.LuckyChatMessage
import com.nordalia.entity.RedChatMessage
import com.nordalia.entity.VIP6EnterMessage

/**
 * One holder serves every message route. No state carries from one bind to the next except
 * bubbleTarget, so any view a branch changes must also be reset in clearAll.
 */
open class CapsuleChatViewHolder(private val binding: CapsuleMsgItemMemberBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    // The bubble load of the message bound last, cancelled when the row is bound again.
    private var bubbleTarget: CustomTarget<Bitmap>? = null

    /**
     * Resets the row, then casts msg to the class that matches its route. The route must match the
     * runtime type, or the cast throws. An unmatched route leaves the row fully hidden after
     * clearAll. The context is passed on to showMemberView only for the avatar click.
     */
    fun bind(msg: ChatRoomMessage, context: Context) {
        binding.executePendingBindings()
        // This must run before any branch. Every branch only turns views on, so without the reset
        // a recycled row would still show the previous message's avatar, red pack, image or
        // bubble.
        clearAll()

        // The route code decides which kind of chat row is shown
        when (msg.route) {
            -1051 -> {
                (msg as ChatRoomSystemMessage).apply {
                    showChatTextMsgView(msg.content)
                    // The system text color is set only here. clearAll restores padding, text and
                    // background but not the text color.
                    binding.tvMsgContent.setTextColor(binding.tvMsgContent.context.resources.getColor(R.color.color_B9FF8E))
                }
            }

            -1050 -> {
                (msg as ChatRoomTextMessage).apply {
                    showChatTextMsgView(msg.content)
                    binding.tvMsgContent.also {
                        // The bubble replaces the default chat background that clearAll set on
                        // tvMsgContent. Without a bubble URL and a member level from 1 to 6, that
                        // default stays.
                        setBubble(it, member?.bubblePicUrl, member?.memberLevel ?: -1)
                    }

                    showMemberView(true, msg.member, context)
                }
            }

            -92 -> {
                (msg as EmojiChatMessage).apply {
                    // Only face types 0 (animated) and 2 (local resource) can be drawn. Any other
                    // type returns here and leaves the row empty, because clearAll has already
                    // hidden everything.
                    if (emojiEntity.faceType != 0 && emojiEntity.faceType != 2) return
                    showChatEmojiMsgView(true, emojiEntity)
                    binding.ivEmoji.also {
                        setBubble(it, member?.bubblePicUrl, member?.memberLevel ?: -1)
                    }
                    showMemberView(true, msg.member, context)
                }
            }

            TimCustomType.CUSTOM_TYPE_SEND_GIFT -> {
                (msg as GiftChatMessage).apply {
                    // Gift rows show a single rich-text line with no avatar or nick views. The
                    // sender's picture is an inline image in the span.
                    getImageSpan(binding.tvMsgContent, msg.giftInfo)
                }
            }

            TimCustomType.CUSTOM_MSG_ROOM_LUCKY_FREE_RATE_SECOND -> {
                (msg as LuckyChatMessage).apply {
                    setLuckySpan(binding.tvMsgContent, msg.giftInfo)
                }
            }

            // Both route codes bind the same red-pack row. showMemberView(false) hides the sender
            // views first, and showRedView then shows them again with data taken from the red
            // pack.
            931,
            1341 -> {
                (msg as RedChatMessage).apply {
                    showMemberView(false, null)
                    showRedView(this.redPackEntity)
                }
            }

            -100636 -> {
                (msg as ImageChatMessage).apply {
                    showMemberView(true, msg.member, context)
                    showImageView(msg.imageList)
                    binding.flChatImage.also {
                        // The image frame gets the bubble, not the inner ImageView. When
                        // memberLevel is null, -1 is passed, which matches no built-in bubble.
                        setBubble(it, msg.member.bubblePicUrl, msg.member.memberLevel ?: -1)
                    }
                }

            }

            -1013911 -> {
                (msg as CrossPKStatusContentMessage).apply {
                    showChatTextMsgView(msg.content)
                }
            }

            21025 ->{
                (msg as VIP6EnterMessage).apply {
                    // The entrant's name is formatted into the string resource. No member views
                    // are shown for this route.
                    showChatTextMsgView(context.getString(R.string.x_entered_the_room, msg.name))
                }
            }
        }
    }


    private fun showChatTextMsgView(text: String? = null) {
        binding.tvMsgContent.visible()
        // A null text keeps the text clearAll left, which is the empty string.
        if (null != text) binding.tvMsgContent.text = text
    }

    /**
     * Sizes the image frame from the first image entry with type 1 and loads that entry. A click
     * opens the photo viewer with the first entry of type 2. If the list is null or empty, the
     * frame is shown without an image or a click handler.
     */
    private fun showImageView(imgList: List<V2TIMImageElem.V2TIMImage>? = null) {
        binding.flChatImage.visible()
        if (null == imgList || imgList.isEmpty()) return
        // Drops the previous row's click handler before the new one is attached below.
        binding.ivChatImage.setOnClickListener(null)
        binding.progressChatImage.visible()
        imgList.firstOrNull { it.type == 1 }?.let { img ->
            val params = binding.flChatImage.layoutParams as ConstraintLayout.LayoutParams
            // Tall images are cropped to a square, and all others keep their own ratio. For
            // example, 300x600 gives 600 > 450, so the ratio is "1:1". 400x300 gives "400:300".
            params.dimensionRatio = if (img.height > img.width * 1.5) "1:1" else "${img.width}:${img.height}"
            params.matchConstraintPercentWidth = calculateRatio(img.width, img.height)
            binding.flChatImage.layoutParams = params
            Glide.with(itemView.context)
                .load(img.url)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide finish the failure itself. The progress view is
                    // hidden only in onResourceReady.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.progressChatImage.gone()
                        return false
                    }
                })
                .into(binding.ivChatImage)
        }
        // This listener is attached even when no entry has type 1. It opens nothing when no entry
        // has type 2.
        binding.ivChatImage.singleClick {
            imgList.firstOrNull { it.type == 2 }?.let { img ->
                TheRouter.build("moment/see/photo").withObject("imgs_Key", arrayListOf(img.url)).navigation()
            }
        }
    }

    /**
     * Returns the share of the parent width used by the image frame. Images that are square or
     * taller get 0.45. Wider images gain 0.1 for each unit of ratio above 1, up to 0.6. For
     * example, 400x300 gives 1.333, so 0.45 + 0.0333 = 0.483. 1000x200 gives ratio 5, so 0.85,
     * which is capped to 0.6. A height of 0 gives an infinite ratio, which also caps to 0.6.
     */
    private fun calculateRatio(width: Int, height: Int): Float {
        val ratio = width * 1.0f / height
        return (if (ratio <= 1.0f) 0.45f else 0.45f + (ratio - 1.0f) * 0.1f).coerceAtMost(0.6f)
    }


    /**
     * The show flag sets the visibility of nick, avatar and level views. The fields are filled
     * only when show is true and the member is non-null. Otherwise they keep the empty text and
     * hidden state from clearAll.
     */
    private fun showMemberView(show: Boolean, member: CapsuleMemberEntity? = null, context: Context? = null) {
        binding.apply {
            tvChatNick.show(show)
            ivChatAvatar.show(show)
            tvMoneyLevel.show(show)
        }
        if (show && null != member) {
            binding.ivChatAvatar.loadCircleAvatar(member.avatar)
            binding.tvChatNick.text = member.nick
            // The shimmer is started here from member and SVIP levels, and stopped in clearAll on
            // every rebind.
            binding.tvChatNick.handlerShimmer(member.memberLevel, member.svipLevel)
            binding.tvMoneyLevel.setLevel(member.experLevel)
            // A null charm level is treated as 0. This also updates the medal and tribe strip,
            // which stays hidden when the member has no medal string.
            setCapsuleChatData(member.medalImgStr, member.charmLevel ?: 0, member.tribeInfo,3)
            binding.ivChatAvatar.singleClick {
                if (LogTools.sOpenLog) {
                    Log.i("TAG", LogTools.buildLog("ivChatAvatar.singleClick: context==$context"))
                }
                // The profile dialog opens only when the context is a CapsuleActivity. With any
                // other context, or none, the click just logs. A null account is passed as "0".
                if (context != null && context is CapsuleActivity) {
                    UserInfoDialog.newInstance(member.account ?: "0", member.avatar, member.nick).show((context as CapsuleActivity).supportFragmentManager, "chatview")
                }
            }
        }
    }

    /**
     * Picks the envelope icon from the red pack's type and status, fills the sender views from the
     * red pack itself, and sets the click action. A null entity leaves the row empty.
     */
    private fun showRedView(data: RedPackEntity?) {

        if (null == data) return
        binding.ivRed.visible()
        // Type 3 uses the timed-envelope icons, and every other type, or a missing
        // redenvelopeInfo, uses the normal ones. Status 0 picks the active icon, and any other
        // status picks the inactive one.
        if (data.redenvelopeInfo?.type == 3) {
            binding.ivRed.setImageResource(if (data.status == 0) R.drawable.ic_red_min_timel_active else R.drawable.ic_red_min_time_noactive)

        } else {
            binding.ivRed.setImageResource(if (data.status == 0) R.drawable.ic_red_min_normal_active else R.drawable.ic_red_min_normal_noactive)
        }

        binding.ivRed.visible()
        binding.apply {
            tvChatNick.visible()
            ivChatAvatar.visible()
            tvMoneyLevel.visible()
        }
        with(binding) {
            ivChatAvatar.loadCircleAvatar(data.headImg)
            tvChatNick.text = data.userName
            tvChatNick.handlerShimmer(data.memberLevel, data.svipLevel)
            tvMoneyLevel.setLevel(data.experienceLevel)
            // The tribe strip needs both an id and a non-empty name, otherwise null is passed.
            // Missing levels become 0. A bigLevel of 0 then hides the strip in setCapsuleChatData.
            val userTribeEntity = data.tribeInfo?.let {
                if (it.tribeId == null || it.name.isNullOrEmpty()) {
                    null
                } else {
                    UserTribeSimpleEntity(it.name, it.bigLevel ?: 0, it.level ?: 0)
                }
            }
            setCapsuleChatData(data.medalImgStr,data.charmLevel, userTribeEntity,3)
            ivRed.singleClick {
                // Status 0 opens the open-envelope dialog, 1 shows an already-received toast, 2
                // shows an expired toast, and any other status does nothing.
                when (data.status) {
                    0 -> {
                        (TheRouter.build("room/red/pack")
                            .withParcelable("REDPACKINFO", data)
                            .createFragment() as RedPackOpenRoomDialog?)?.let {
                            (binding.root.context as? FragmentActivity)?.supportFragmentManager?.let { frgM ->
                                it.show(frgM, "RedPackOpenRoomDialog")
                            }
                        }
                    }

                    1 -> toast.ToastUtils.show(R.string.red_have_already_received)
                    2 -> toast.ToastUtils.show(R.string.red_has_expired)
                }
            }
        }
    }
    /**
     * Builds the gift line as alternating image and text items. sendType 1 and 2 mean a gift to
     * all mics or to the whole room, so no receiver is shown. Any other sendType names one
     * receiver with their avatar and nick. Nicks pass through truncate(10).
     */
    private fun getImageSpan(textView: TextView,giftInfo: GiftTimEntity) {
        textView.visible()
        val items = when (giftInfo.sendType) {
            1, 2 -> listOf<TextImageSpanUtil.ContentItem>(
                TextImageSpanUtil.ContentItem.Image(giftInfo.avatar, true),
                TextImageSpanUtil.ContentItem.Text(" " + "${giftInfo.nick.truncate(10)}" + " "),
                TextImageSpanUtil.ContentItem.Text(if (giftInfo.sendType == 1) " ${textView.context.getString(R.string.all_mic_send)} " else " ${textView.context.getString(R.string.all_room_send)} "),
                TextImageSpanUtil.ContentItem.Image(giftInfo.giftPic, false),
                TextImageSpanUtil.ContentItem.Text(" x${giftInfo.giftNum}")
            )

            else -> listOf<TextImageSpanUtil.ContentItem>(
                TextImageSpanUtil.ContentItem.Image(giftInfo.avatar, true),
                TextImageSpanUtil.ContentItem.Text(" " + "${giftInfo.nick?.truncate(10)}" + " "),
                TextImageSpanUtil.ContentItem.Text(" " + "${textView.context.getString(R.string.send_str)}" + " "),
                TextImageSpanUtil.ContentItem.Image(giftInfo.targetAvatar, true),
                TextImageSpanUtil.ContentItem.Text(" " + "${giftInfo.targetNick?.truncate(10)}" + " "),
                TextImageSpanUtil.ContentItem.Image(giftInfo.giftPic, false),
                TextImageSpanUtil.ContentItem.Text(" x${giftInfo.giftNum}")
            )
        }
        // Inline images are sized to the text height in pixels plus 10, so they sit roughly one
        // line tall. The text is set in onResult whenever it runs. Until then the view shows the
        // empty text from clearAll.
        TextImageSpanUtil.createRichSpannableString(
            context = textView.context,
            items = items,
            imageSize = (textView.textSize).toInt() + 10,
            onResult = { result ->
                textView.text = result
            }
        )
    }
    /**
     * Lucky-gift line: the sender's avatar, the send label, the gift picture, then the count and
     * the multiplier. For example, giftNum 5 and luckyRate 10 end with " x5 win x 10 times".
     */
    private fun setLuckySpan(textView: TextView,giftInfo: LuckyGiftEntity) {
        textView.visible()
        val items = listOf<TextImageSpanUtil.ContentItem>(
            TextImageSpanUtil.ContentItem.Image(giftInfo.avatar, true),
            TextImageSpanUtil.ContentItem.Text(" " + "${textView.context.getString(R.string.send_str)}" + " "),
            TextImageSpanUtil.ContentItem.Image(giftInfo.picUrl, true),
            TextImageSpanUtil.ContentItem.Text(" x${giftInfo.giftNum}" + " win x " + "${giftInfo.luckyRate}" + " times")
        )
        TextImageSpanUtil.createRichSpannableString(
            context = textView.context,
            items = items,
            imageSize = (textView.textSize).toInt() + 10,
            onResult = { result ->
                textView.text = result
            }
        )
    }
    /**
     * Puts every view any branch may touch back to hidden and empty. Any new view used by a branch
     * must be reset here, or it leaks into recycled rows.
     */
    private fun clearAll() {
        binding.tvMsgContent.gone()
        // Restores the default 12dp by 10dp text padding, because the bubble path changes the
        // padding of its target view through NineDrawableUtils.setNinePadding.
        binding.tvMsgContent.setPaddingRelative(potb12, pose10, potb12, pose10)
        binding.tvMsgContent.text = ""
        binding.tvMsgContent.setBackgroundResource(R.drawable.shape_capsule_chat_normal_bg)
        binding.tvChatNick.text = ""
        binding.tvChatNick.stopShining()
        binding.tvChatNick.gone()
        binding.ivChatAvatar.gone()
        binding.ivChatAvatar.setOnClickListener(null)
        binding.tvMoneyLevel.gone()
        binding.groupMedal.gone()
        binding.ivEmoji.gone()
        binding.ivEmoji.setImageResource(0)
        binding.ivEmoji.setBackgroundResource(0)
        binding.ivRed.gone()
        binding.ivRed.setOnClickListener(null)
        binding.flChatImage.gone()
        binding.flChatImage.setBackgroundResource(0)
        binding.ivChatImage.setImageResource(0)
        binding.ivChatImage.setOnClickListener(null)
        // Cancels the previous message's bubble load, so its onResourceReady cannot set a
        // background on the row now showing another message.
        Glide.with(binding.root.context).clear(bubbleTarget)
    }

    /**
     * Face type 0 plays an animated image with a very high loop count. Face type 2 draws a local
     * emoji resource chosen by faceId and resultIndexes, fitted with 20dp padding on every side.
     */
    private fun showChatEmojiMsgView(show: Boolean, data: TimEmojiEntity? = null) {
        binding.ivEmoji.show(show)
        if (show && null != data) {
            if (data.faceType == 0) binding.ivEmoji.loadWebpGif(binding.ivEmoji.context, data.animUrl, loopCount = 99999)
            else if (data.faceType == 2) {
                binding.ivEmoji.setImageResource(EmojiManager.getEmoRes(data.faceId, data.resultIndexes))
                binding.ivEmoji.scaleType = ImageView.ScaleType.FIT_CENTER
                val paddingInPixels =20.getDp()
                binding.ivEmoji.setPaddingRelative(paddingInPixels, paddingInPixels, paddingInPixels, paddingInPixels)
            }
        }
    }

    /**
     * A non-empty bubble URL wins over the member level. Its bitmap is turned into a drawable
     * through NineDrawableUtils and set as the background. Without a URL, levels 1 to 6 pick a
     * built-in bubble, and any other level leaves the background clearAll set.
     */
    private fun setBubble(target: View, bubbleUrl: String?, memberLevel: Int) {
        if (!bubbleUrl.isNullOrEmpty()) {
            if (LogTools.sOpenLog) {
                Log.d(TAG, LogTools.buildLog("setBubble: bubbleUrl=$bubbleUrl"))
            }
            // Padding is applied before the bitmap arrives, so the content does not shift once the
            // background is set.
            NineDrawableUtils.setNinePadding(target)
            // The target is kept so clearAll can cancel the load. It is replaced only when a URL
            // is present.
            bubbleTarget = Glide.with(binding.root.context)
                .asBitmap()
                .load(bubbleUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // If no drawable can be made from the bitmap, the background is left
                        // unchanged.
                        NineDrawableUtils.getDrawableFromBitmap(binding.root.context, resource)?.let { drawable ->
                            target.background = drawable
                        }
                    }

                    // Nothing is undone when Glide clears the request. The next bind's clearAll
                    // resets the backgrounds itself.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            when (memberLevel) {
                1 -> target.setBackgroundResource(R.drawable.ic_vip_bubble_1)
                2 -> target.setBackgroundResource(R.drawable.ic_vip_bubble_2)
                3 -> target.setBackgroundResource(R.drawable.ic_vip_bubble_3)
                4 -> target.setBackgroundResource(R.drawable.ic_vip_bubble_4)
                5 -> target.setBackgroundResource(R.drawable.ic_vip_bubble_5)
                6 -> target.setBackgroundResource(R.drawable.ic_vip_bubble_6)
            }
        }
    }

    /**
     * An empty medal string hides the whole group and returns early, so the charm level and tribe
     * views are not updated in that case. Otherwise it shows the tribe badge when present, sets
     * the charm level, and builds a span of medal images into tvMedal.
     */
    private fun setCapsuleChatData(medalImgStr: String?, charm: Int, tribeInfo: UserTribeSimpleEntity? = null, mediaStyle: Int) {
        if (medalImgStr.isNullOrEmpty()) {
            binding.groupMedal.gone()
            return
        }

        binding.groupMedal.visible()
        val itemList = mutableListOf<TextImageSpanUtil.ContentItem>()
        // Splits on semicolons and drops only empty trailing pieces. For example, "a.png;b.png;"
        // gives two entries, while empty pieces in the middle stay as entries.
        val imageList = medalImgStr.split(";").dropLastWhile { it.isEmpty() }.toMutableList()


        val tribeName = tribeInfo?.name
        // The tribe is shown only with a non-empty name and bigLevel above 0. hide is used here
        // rather than gone, unlike the other views in this class.
        if (tribeInfo == null || tribeName.isNullOrEmpty() || (tribeInfo.bigLevel ?: 0) <= 0) {
            binding.ivTribe.hide()
            binding.tvFamilyName.hide()
        } else {
            binding.ivTribe.show()
            binding.tvFamilyName.show()
            setFamilyLevel(tribeInfo.bigLevel ?: 0, tribeInfo.level ?: 0, binding.ivTribe, binding.tvFamilyName)
            itemList.add(TextImageSpanUtil.ContentItem.Text(if (LanguageService.rtlLang()) "\u0633\u062d\u0631\u0633\u0633\u062d \u0631\u0633\u062d\u0633" else "charm charm"))
            // Names longer than 8 characters are cut to 8 and followed by "...". For example,
            // "ABCDEFGHIJ" becomes "ABCDEFGH...".
            binding.tvFamilyName.text = if (tribeName.length > 8) "${tribeName.substring(0, 8)}..." else tribeName
        }

        binding.tvCharmLevel.setLevel(charm)
        itemList.add(TextImageSpanUtil.ContentItem.Text(if (LanguageService.rtlLang()) "سحرس" else "charm"))

        // With no medal images left after the split, tvMedal is not rewritten.
        if (imageList.isNotEmpty()) {
            val imagesWithClick = mutableListOf<TextImageSpanUtil.ContentItem>().apply {
                addAll(itemList)
                // Each medal image is followed by a fixed text item, and all of them come after
                // the leading text items in itemList.
                for (i in imageList.indices) {
                    add(TextImageSpanUtil.ContentItem.Image(imageList[i], false))
                    add(TextImageSpanUtil.ContentItem.Text("١"))
                }
            }

            // Medal images use a fixed 22dp size instead of a size derived from the text.
            TextImageSpanUtil.createRichSpannableString(itemView.context, imagesWithClick, imageSize = 22.getDp(), onResult = { spannable ->
                binding.tvMedal.text = spannable
            })
        }
    }

    /**
     * bigLevel 2 to 5 selects a tier, and level 1 to 4 selects the icon in that tier. Any other
     * level, including 0, falls to the tier's fifth icon. A bigLevel outside 2 to 5 uses the base
     * tag icon. For example, bigLevel 3 with level 7 gives ic_family_tag_35.
     */
    private fun setFamilyLevel(bigLevel: Int, level: Int, iconView: ImageView, labelView: TextView) {
        val paddingStart = 17.getDp()
        val iconResId = when (bigLevel) {
            2 -> when (level) {
                1 -> com.nordalia.common.R.drawable.ic_family_tag_21
                2 -> com.nordalia.common.R.drawable.ic_family_tag_22
                3 -> com.nordalia.common.R.drawable.ic_family_tag_23
                4 -> com.nordalia.common.R.drawable.ic_family_tag_24
                else -> com.nordalia.common.R.drawable.ic_family_tag_25
            }

            3 -> when (level) {
                1 -> com.nordalia.common.R.drawable.ic_family_tag_31
                2 -> com.nordalia.common.R.drawable.ic_family_tag_32
                3 -> com.nordalia.common.R.drawable.ic_family_tag_33
                4 -> com.nordalia.common.R.drawable.ic_family_tag_34
                else -> com.nordalia.common.R.drawable.ic_family_tag_35
            }

            4 -> when (level) {
                1 -> com.nordalia.common.R.drawable.ic_family_tag_41
                2 -> com.nordalia.common.R.drawable.ic_family_tag_42
                3 -> com.nordalia.common.R.drawable.ic_family_tag_43
                4 -> com.nordalia.common.R.drawable.ic_family_tag_44
                else -> com.nordalia.common.R.drawable.ic_family_tag_45
            }

            5 -> when (level) {
                1 -> com.nordalia.common.R.drawable.ic_family_tag_51
                2 -> com.nordalia.common.R.drawable.ic_family_tag_52
                3 -> com.nordalia.common.R.drawable.ic_family_tag_53
                4 -> com.nordalia.common.R.drawable.ic_family_tag_54
                else -> com.nordalia.common.R.drawable.ic_family_tag_55
            }

            else -> com.nordalia.common.R.drawable.ic_family_tag_01
        }
        // setPadding takes absolute left and right values, so the 17dp gap for the icon is placed
        // on the right in RTL languages and on the left otherwise.
        if (LanguageService.rtlLang()) {
            labelView.setPadding(0, 0, paddingStart, 0)
        } else {
            labelView.setPadding(paddingStart, 0, 0, 0)
        }
        // Auto-mirroring lets the tag icon flip with the layout direction in RTL layouts.
        iconView.setImageDrawable(iconView.context?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(it, iconResId) }?.apply { isAutoMirrored = true })
    }


    /**
     * The padding values are converted to pixels once, when the companion is first initialized,
     * and are then shared by all holders.
     */
    companion object {
        /**
         * The log tag for setBubble. The avatar click log uses the literal "TAG" instead.
         */
        const val TAG = "ChatViewHolder"
        val pose10 = 10.getDp()
        val potb12 = 12.getDp()
    }

}

/*
 * Builds a room profile screen with Jetpack Compose inside a Hilt-injected fragment, and handles
 * its join, follow and copy actions. onCreateView asks the view model to initialise, copies
 * CapsuleDataService.currentRoomInfo into roomInfo, and sets RoomProfileScreen as the content.
 * Every row and card reads that roomInfo snapshot. Join and follow state come from view-model
 * flows collected in RoomProfileScreen. The join button first opens a confirmation dialog through
 * the hosting CapsuleActivity. The follow button calls the view model directly, and a
 * SIMPLE_TYPE_3 event from CapsuleEventManager asks the view model to refresh room info.
 */
package com.nordalia.capsule.profile

import toast.ToastUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.common.App
import com.nordalia.common.manager.ServiceConfigManager
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.common.utils.NumberFormatUtils
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.widght.LocalImage
import com.nordalia.common.widght.NiceNumberView
import com.nordalia.common.widght.ShiningText
import com.nordalia.common.widght.ShiningTextView
import com.nordalia.entity.CapsuleInfoEntity

/**
 * Fragment that hosts the capsule room profile screen, whose UI is built entirely in Compose
 * through a ComposeView rather than an XML layout.
 */
@AndroidEntryPoint
//扭蛋房间
class CapsuleProfileFragment : Hilt_CapsuleProfileFragment() {
    /**
     * Snapshot of the current room, assigned in onCreateView before setContent. It is a plain
     * property, not Compose state, so assigning it later does not by itself recompose the readers
     * below.
     */
    var roomInfo: CapsuleInfoEntity? = null

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes together
     * with the fragment and is shared by every composable in this class.
     */
    private val viewModel: CapsuleProfileInfoVM by viewModels()
    companion object {
        @JvmStatic
        fun newInstance(): CapsuleProfileFragment {
            // Takes no arguments; the room data comes from CapsuleDataService when the view is
            // created, not from fragment arguments.
            return CapsuleProfileFragment()
        }
    }

    /**
     * Opens a confirmation dialog and sends the join or quit request only from the dialog's OK
     * button. If the activity is not a CapsuleActivity or has no dialogManager, the safe-call
     * chain stops and no dialog appears.
     */
    private fun joinRoom() {
        // CapsuleDataService.hasJoinMember picks the quit dialog; otherwise the join dialog below
        // is shown, and its OK button calls joinOrQuitRoom(true).
        if (CapsuleDataService.hasJoinMember) {
            (activity as? CapsuleActivity)?.dialogManager?.showContent(
                requireContext().getString(
                    R.string.quit_member_gold
                )
            )?.setOkBtn(
                requireContext().getString(R.string.quit)
            ) { viewModel.joinOrQuitRoom(false) }?.showDialog()
        } else {
            // When the current room has no joinMemberGold, the fee text falls back to 2000. For
            // example, a null value gives the message argument "2000", while a room value of "500"
            // is shown as "500".
            val joinMemberGold = CapsuleDataService.currentRoomInfo?.joinMemberGold ?: 2000
            (activity as? CapsuleActivity)?.dialogManager?.showContent(
                requireContext().getString(
                    R.string.join_member_gold, joinMemberGold.toString()
                )
            )?.setOkBtn(
                requireContext().getString(R.string.join)
            ) { viewModel.joinOrQuitRoom(true) }?.showDialog()
        }
    }


    /**
     * Pill-shaped action button that draws its own gradient. isJoin routes the click either
     * through joinRoom's confirmation dialog or straight to followOrUnfollow, which has no
     * confirmation.
     */
    @Composable
    fun GradientButton(
        text: String,
        @DrawableRes iconRes: Int,
        gradient: Brush,
        isJoin: Boolean
    ) {
        // The container colour is transparent so that the gradient set by background() shows
        // through. clip comes before background, so the gradient is cut to the 24dp rounded shape
        // that matches the 48dp height.
        Button(
            onClick = {
                if (isJoin) {
                    joinRoom()
                } else {
                    viewModel.followOrUnfollow()
                }
            },
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent
            ),
            modifier = Modifier
                .height(48.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(gradient) // 使用渐变画笔
        ) {
            // Only the label is drawn inside the button.
            gradientButtonContent(text)
        }
    }

    /**
     * One labelled line of the info list: a grey icon, a label, and a trailing slot that is pushed
     * to the right edge. A divider follows it.
     */
    @Composable
    fun InfoRow(@DrawableRes icon: Int, label: String, content: @Composable () -> Unit = {}) {
        // The fixed 56dp height keeps every InfoRow the same size, whatever the trailing content
        // is.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start // 明确容器起始对齐
        ) {
            // 左侧组件区域
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = Color(0xFFB0B0B0), // 图标颜色 #B0B0B0
                modifier = Modifier.size(22.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))// 图标与标签间距 12dp

            Text(
                text = label,
                color = colorResource(R.color.color_999999),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.width(15.dp)) // 标签与内容间距 15dp

            // 内容区域：填充剩余空间
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically), // 强制垂直居中
                contentAlignment = Alignment.CenterEnd // 内容靠右对齐
            ) {
                // The caller's content is placed inside a Box weighted to fill the width that is
                // left, so CenterEnd right-aligns it however narrow it is.
                content()
            }
        }

        // 分割线（独立于Row布局）
        Divider(
            color = Color(0xFFF0F0F0),
            thickness = 1.dp
        )
    }

    // 等级标签组件
    @Composable
    fun LevelTag(text: String) {
        // Small pill that uses the main colour, with bold italic white text.
        Box(
            modifier = Modifier
                .background(colorResource(R.color.color_main), RoundedCornerShape(8.dp)) // 圆角半径 8dp
                .padding(horizontal = 12.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                color = Color.White, // 字体颜色 #ffffff
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Bold
            )
        }
    }



    /**
     * Header card 115dp tall: a stretched background image, the avatar with title and ID at the
     * top, and the three statistics pinned to the bottom-left.
     */
    @Composable
    fun RoomCard() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(115.dp),
            contentAlignment = Alignment.TopStart  // 内容对齐到左上角
        ) {
            // 背景图
            Image(
                painter = painterResource(R.mipmap.ic_profile_top_bg),
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds // 拉伸填充
            )

            // 核心内容行（靠左对齐）
            Row(
                modifier = Modifier.padding(start = 17.dp, top = 15.dp), // 左侧内边距 17dp
                horizontalArrangement = Arrangement.Start,                   // 强制左对齐
                verticalAlignment = Alignment.Top                           // 垂直方向顶部对齐
            ) {
                // 1. 头像容器（固定位置）
                ImageLoadUtil.loadImage(
                    roomInfo?.avatar,
                    Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .clickable {
                            // Opens the page for route code 6 with the room's uid as a string, or
                            // "0" when roomInfo or uid is null.
                            RoutePage.jumpToPage(
                                null,
                                6,
                                "${roomInfo?.uid?: 0}"
                            )
                        }
                )

                Spacer(modifier = Modifier.width(12.dp)) // 头像与文字间距 12dp

                // 2. 文字内容列（顶部对齐，不拉伸填充）
                Column(
                    modifier = Modifier
                        .weight(1f) // 占位填充剩余空间但不拉伸
                        .padding(top = 7.dp), // 顶部内边距 7dp
                    verticalArrangement = Arrangement.Top,                  // 垂直顶部排列
                    horizontalAlignment = Alignment.Start                   // 水平左对齐
                ) {
                    // 给 AndroidView 添加 padding
                    AndroidView(
                        factory = { context ->
                            ShiningTextView(context).apply {
                                // 标题文字样式配置
                                setTypeface(typeface, Typeface.BOLD)        // 加粗字体
                                // AndroidView runs the factory only once and has no update block,
                                // so the title, colour and shimmer below reflect roomInfo as it
                                // was at first composition.
                                setTextColor(resources.getColor(R.color.color_262626))
                                setTextSize(16f)
                                setText(roomInfo?.title ?: "")  // 初始文本
                                // Shimmer styling is driven by the member level and svip level;
                                // both are passed as nullable values when roomInfo is missing.
                                handlerShimmer(roomInfo?.memberLevel, roomInfo?.svipLevel)

                            }
                        },
                        modifier = Modifier.padding(bottom = 6.dp) // 标题与ID间距 6dp
                    )

                    // 4. ID和复制图标行（固定位置）
                    Row(
                        horizontalArrangement = Arrangement.Start,             // 水平左对齐
                        verticalAlignment = Alignment.Top                      // 垂直顶部对齐
                    ) {
                        // ID文字（自适应宽度）
                        AndroidView(
                            factory = { context ->
                                NiceNumberView(context).apply {
                                    // 初始化配置（固定样式）
                                    setTextInstrSize(12f)
                                    setTextInstrColor(ContextCompat.getColor(context, R.color.color_999999))
                                    setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                                    setNiceTextSize(14f)
                                    // Shows showNo together with erbanNoLevel. A missing room
                                    // gives level 0 and an empty number. Like the title, this is
                                    // set only when the view is created.
                                    setText(roomInfo?.erbanNoLevel?:0,roomInfo?.showNo?:"",true)  // 初始文本
                                }
                            }
                        )

                        // 复制图标（固定大小和位置）
                        LocalImage(
                            resId = R.mipmap.ic_account_copy,
                            modifier = Modifier
                                .clickable {
                                    // Copies the room's display number to the clipboard; see
                                    // copyAccount.
                                    copyAccount()
                                }
                                .width(16.dp)
                                .padding(top = 2.dp)
                                .height(13.dp),
                            scale = ContentScale.Crop
                        )
                    }
                }
            }

            // 底部数据行（靠左对齐）
            Row(
                modifier = Modifier.align(Alignment.BottomStart) // 底部对齐
                    .padding(start = 17.dp, bottom = 13.dp), // 底部内边距 13dp
                horizontalArrangement = Arrangement.Start,                    // 水平左对齐
                verticalAlignment = Alignment.Top
            ) {
                // 关注数
                StatText(NumberFormatUtils.formatNumberLevel(roomInfo?.roomFans), stringResource(R.string.following))
                // Each StatText receives a value already formatted by
                // NumberFormatUtils.formatNumberLevel, which takes the nullable room field
                // directly.
                Spacer(Modifier.width(20.dp))

                // 粉丝数
                StatText(NumberFormatUtils.formatNumberLevel(roomInfo?.sendUidNum), stringResource(R.string.fans))
                Spacer(Modifier.width(20.dp))

                // 访客数
                StatText(NumberFormatUtils.formatNumberLevel(roomInfo?.userInroomNum), stringResource(R.string.visitor))

            }
        }
    }

    /**
     * Owner line used as the trailing content of the room owner InfoRow. Tapping anywhere on the
     * row opens the same route-6 page as the avatar does.
     */
    @Composable
    fun RoomOwnerNick() {
        Row(
            modifier = Modifier.clickable {
                RoutePage.jumpToPage(
                    null,
                    6,
                    "${roomInfo?.uid?:0}"
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) with one ellipsised line lets a long nickname shrink first, so the ID
            // text and arrow always keep their space.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = roomInfo?.nick ?: "",
                color = colorResource(R.color.color_333333),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // When showNo is missing, it falls back to "0", the same value copyAccount uses.
            ShiningText(" (ID:${roomInfo?.showNo ?: "0"}) ", fontSize = 14.sp)

            LocalImage(R.drawable.ic_arrow_gray_right, Modifier.size(16.dp))
        }
    }

    @Preview
    @Composable
    fun RoomProfileScreen() {
        // collectAsState subscribes to the view model's flows, so changes to joinSate and
        // followSate recompose this screen and switch the button labels.
        val joinState by viewModel.joinSate.collectAsState()
        val followState by viewModel.followSate.collectAsState()
        // The Unit key starts the collector once when the screen enters composition and cancels it
        // when the screen leaves. Only SIMPLE_TYPE_3 events do anything; every other type is
        // ignored.
        LaunchedEffect(Unit) {
            CapsuleEventManager.simpleEvents.collect {
                when(it.type){
                    CapsuleEventManager.SimpleType.SIMPLE_TYPE_3->{
                        viewModel.refreshRoomInfo()
                    }
                    else->{}
                }

            }
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.TopStart // 内容默认顶部对齐
        ) {
            // The 80dp bottom padding keeps the last items clear of the 64dp action row that is
            // overlaid at the bottom of the Box.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 80.dp)
            ) {
                item { ProfileSection() }// 个人信息卡片
                item { roomProfileItem1() }
                item { HotTagSection() }
                // The award switch is read during composition. The reward card appears only while
                // it returns true, and the check runs again on the next recomposition.
                if (ServiceConfigManager.roomAwardSwitch()){
                    item {return@item WinningStatisticsCard() }
                }
                item { roomProfileItem2() }
                item { roomProfileItem3() }
                item {roomProfileItem4()}
                item { roomProfileItem5() }

                item{return@item roomProfileItem6()}
                item { RoomNoticeSection() }
            }
            // The action buttons are hidden when mineRole is 0.
            if (CapsuleDataService.mineRole != 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // joinState false shows the join label, and true shows the quit label. The
                    // click still goes through joinRoom, which picks its dialog from
                    // CapsuleDataService.hasJoinMember rather than from joinState.
                    GradientButton(
                        text = stringResource(id = if (!joinState) R.string.join else R.string.quit),
                        iconRes = R.mipmap.ic_capsule_edit_save,
                        gradient = Brush.horizontalGradient(listOf(Color(0xFFFA8FFF), Color(0xFF7B7BFF))),
                        isJoin = true,
                    )
                    // followState false shows the collect label, and true shows the cancel label.
                    // The click toggles through followOrUnfollow with no dialog.
                    GradientButton(
                        text = stringResource(id = if (!followState) R.string.collect else R.string.cancel_collect),
                        iconRes = R.mipmap.ic_capsule_edit_save,
                        gradient = Brush.horizontalGradient(listOf(Color(0xFFFFB86C), Color(0xFFFFA500))),
                        isJoin = false
                    )
                }
            }
        }
    }
    /**
     * A bold value followed by a smaller grey label, used for the three statistics in RoomCard.
     */
    @Composable
    fun StatText(value: String, label: String) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = value,
                color = colorResource(R.color.color_333333),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = label,
                color = colorResource(R.color.color_999999),
                fontSize = 10.sp
            )
        }
    }


    // 个人信息卡片
    @Composable
    fun ProfileSection() {
        RoomCard()
    }

    /**
     * Written as a LazyItemScope extension, so it can only be called inside a LazyColumn item
     * block, as RoomProfileScreen does.
     */
    @Composable
    fun LazyItemScope.roomProfileItem1() {
        topSpacerItem()
    }

    // 房间标签
    @Composable
    fun HotTagSection() {
        InfoRow(R.drawable.ic_profile_tag, stringResource(R.string.room_label_str)) {
            // The tag pill is drawn only for a non-empty roomTag; otherwise the row shows just its
            // icon and label.
            if (!roomInfo?.roomTag.isNullOrEmpty()) LevelTag(roomInfo?.roomTag ?: "")
        }
    }

    // 房间奖励入口
    @Composable
    fun LazyItemScope.WinningStatisticsCard() {
        // Also a LazyItemScope extension; it stacks the two reward pieces in one column inside a
        // single list item.
        Column {
            rewardSpacerItem()
            rewardBannerItem()
        }
    }

    @Composable
    fun roomProfileItem2() {
        InfoRow(R.drawable.ic_capsule_role_owner, stringResource(R.string.room_owner)) {
            RoomOwnerNick()
        }
    }

    @Composable
    fun roomProfileItem3() {
        InfoRow(R.drawable.ic_gold, stringResource(R.string.membership_fees)) {
            // Shows the raw joinMemberGold string, or "0" when it is missing. When the value is
            // null, the join dialog in joinRoom substitutes 2000 instead.
            Text(text = roomInfo?.joinMemberGold ?: "0", color = colorResource(R.color.color_333333), fontSize = 14.sp)
        }
    }

    @Composable
    fun roomProfileItem4() {
        InfoRow(R.drawable.ic_profile_flow, stringResource(R.string.room_total_flow)) {
            // Total flow is passed nullable to formatNumberLevel, the same formatter the header
            // statistics use.
            Text(text = NumberFormatUtils.formatNumberLevel(roomInfo?.roomTotalFlow), color = colorResource(R.color.color_333333), fontSize = 14.sp)
        }
    }

    @Composable
    fun roomProfileItem5() {
        InfoRow(R.drawable.ic_profile_members, stringResource(R.string.members_str)) {
            Text(text = NumberFormatUtils.formatNumberLevel(roomInfo?.onlineNum), color = colorResource(R.color.color_333333), fontSize = 14.sp)
        }
    }

    @Composable
    fun LazyItemScope.roomProfileItem6() {
        bottomSpacerItem()
    }

    // 房间公告
    @Composable
    fun RoomNoticeSection() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.room_announcement),
                color = colorResource(R.color.color_333333),
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = roomInfo?.roomDesc ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.color_F8F8F8), RoundedCornerShape(8.dp))
                    .padding(12.dp),
                color = colorResource(R.color.color_999999),
                fontSize = 13.sp
            )
        }
    }

    @Composable
    fun gradientButtonContent(text: String) {
        Text(text = text, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * Puts the room's display number, or "0" when it is missing, on the clipboard as plain text
     * labelled "Account". It uses the application context from App.app, so it does not depend on
     * the fragment being attached. The copy-success toast is then shown.
     */
    fun copyAccount() {
        val cm = ContextCompat.getSystemService(App.app, ClipboardManager::class.java)
        cm?.setPrimaryClip(
            ClipData.newPlainText(
                "Account",
                roomInfo?.showNo ?: "0"
            )
        )
        ToastUtils.show(R.string.copy_success_tip)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called on every view creation, before the ComposeView is built, so the view model can
        // start loading before the first composition.
        viewModel.initData()
        return ComposeView(requireContext()).apply {
            // Takes a fresh snapshot each time the view is recreated. It must happen before
            // setContent, so that the first composition already sees the room data.
            roomInfo = CapsuleDataService.currentRoomInfo
            setContent {
                RoomProfileScreen()
            }
        }
    }

}

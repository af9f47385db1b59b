/*
 * Builds an editing screen in Compose with an avatar picker, a name field capped at 20 characters,
 * an announcement field capped at 200, a four-column tag grid and a theme thumbnail. Every field
 * value lives in CapsuleEditVM, and the composables read and write it directly, so the view model
 * is the one state shared by the UI, the upload and the save. The tag list is fetched once when
 * the content first composes. A chosen background arrives later as a CapsuleBgEntity event from
 * the background screen, and the save button hands all fields to createOrUpdateCapsule, whose
 * create and edit results onCreate collects for the activity's lifetime.
 */
package com.nordalia.capsule.edit

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.lifecycleScope
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityCapsuleSetingBinding
import com.nordalia.capsule.setting.background.CapsuleBackgroundActivity
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.ImageLoadUtil
import com.nordalia.common.utils.RoutePage
import com.nordalia.common.widght.CusTopBar
import com.nordalia.common.widght.LocalImage
import com.nordalia.entity.CapsuleBgEntity
import com.nordalia.entity.CapsuleTagEntity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PickImageFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CapsuleEditActivity : Hilt_CapsuleEditActivity<ActivityCapsuleSetingBinding>() {
    /**
     * Created lazily on first access and scoped to this activity, so the name, announcement and
     * avatar state outlive configuration changes such as rotation.
     */
    override val mViewModel: CapsuleEditVM by viewModels()

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Picks the tag label for the current app language: "ar", "hi", "in", "tr" and "ur" each map
     * to their own name field, and any other code falls back to name. A null tag, or a null field
     * for that language, gives an empty string; for example, with code "tr" and nameTR null the
     * result is "" rather than the default name.
     */
    fun CapsuleTagEntity?.fetchTabName(): String =
        when (LanguageService.fetchLanguageCode()) {
            "ar" -> this?.nameAR
            "hi" -> this?.nameHI
            "in" -> this?.nameID
            "tr" -> this?.nameTR
            "ur" -> this?.nameUR
            else -> this?.name
        } ?: ""


    /**
     * Keyed on Unit, the effect runs fetchTagList once when this content enters composition and
     * not on recomposition; it runs again only if the composition itself is recreated.
     */
    @Composable
    override fun ComposeContent() {
        LaunchedEffect(Unit){
            mViewModel.fetchTagList()
        }
        composeView()
    }


    @Preview
    @Composable
    fun composeView() {
        // Layers the screen in one Box: a 216dp header image, the top bar, the avatar 120dp from
        // the top, then a white panel from 170dp down. The avatar is 88dp tall, so it ends at
        // 208dp and overlaps the panel's top by 38dp; zIndex 2 keeps it drawn above the panel, and
        // the panel's 40dp inner top padding starts the form at 210dp, just below the avatar.
        Box(modifier = Modifier.fillMaxHeight()) {
            LocalImage(
                resId = R.drawable.ic_capsule_edit_top_bg,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(216.dp), scale = ContentScale.Crop
            )

            CusTopBar(
                title = stringResource(id = R.string.room_set_title),
                dark = true,
                onBack = {
                    finish()
                })
            // Placeholder with an add icon, composed when there is no avatar URL or no avatar
            // file.
            if (TextUtils.isEmpty(mViewModel.avatarUrl) || mViewModel.avatarFile == null) {
                Box(
                    modifier = Modifier
                        .padding(top = 120.dp)
                        .align(Alignment.TopCenter)
                        .zIndex(2f)
                ) {
                    // Member level of the current user, or 0 when no user info is available; it is
                    // passed to the picker as vipLevel.
                    val fastTroveTime = UserInfoManager.userInfoFlow.value?.memberLevel ?: 0
                    
                    // Each picked file goes to upLoadFile; the three avatar branches set up the
                    // picker the same way and differ only in what they draw as the tap target.
                    PickImageFlow(
                        onImageReady = { file ->
                            mViewModel.upLoadFile(file)
                        },
                        onError = { drawableRes, error ->
                            if (drawableRes == -1001) {
                                // Only an onError result of -1001 opens this dialog. Any other
                                // result and the error argument are ignored here.
                                SingleDialog(
                                    this@CapsuleEditActivity,
                                    content = getString(R.string.uploading_gif_requires_vip4_or_above),
                                    rightText = getString(R.string.open_str),
                                    onRightClick = {
                                        RoutePage.jumpToPage(
                                            context = null,
                                            skipType = 12,
                                            skipUri = "3"
                                        )
                                    },
                                ).showLoading()
                            }
                        },
                        vipLevel = fastTroveTime
                    ) { requestPicker ->
                        Box(
                            modifier = Modifier
                                .size(88.dp)
                                .pointerInput(Unit) {
                                    // Because pointerInput is keyed on Unit, one detector
                                    // coroutine lasts across recompositions and keeps the
                                    // requestPicker it captured on its first run.
                                    detectPickImageTapFirst(requestPicker)
                                }
                        )
                    }
                    // Draws the 36dp add icon centred over the 88dp tap area.
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        LocalImage(
                            R.drawable.ic_capsule_edit_add, modifier = Modifier
                                .size(36.dp)
                        )
                    }
                }
            }


            // Composed whenever an avatar URL is set, showing the remote image as the tap target
            // for picking a new one.
            if (!TextUtils.isEmpty(mViewModel.avatarUrl)) {
                Box(
                    modifier = Modifier
                        .padding(top = 120.dp)
                        .align(Alignment.TopCenter)
                        .zIndex(2f)
                ) {
                    val fastTroveTime = UserInfoManager.userInfoFlow.value?.memberLevel ?: 0
                    PickImageFlow(
                        onImageReady = { file ->
                            mViewModel.upLoadFile(file)
                        },
                        onError = { drawableRes, error ->
                            if (drawableRes == -1001) {
                                SingleDialog(
                                    this@CapsuleEditActivity,
                                    content = getString(R.string.uploading_gif_requires_vip4_or_above),
                                    rightText = getString(R.string.open_str),
                                    onRightClick = {
                                        RoutePage.jumpToPage(
                                            context = null,
                                            skipType = 12,
                                            skipUri = "3"
                                        )
                                    },
                                ).showLoading()
                            }
                        },
                        vipLevel = fastTroveTime
                    ) { requestPicker ->
                        ImageLoadUtil.loadImage(
                            mViewModel.avatarUrl,
                            modifier = Modifier
                                .size(88.dp)
                                .pointerInput(Unit) {
                                    detectPickImageTapSecond(requestPicker)
                                }
                                .clip(
                                RoundedCornerShape(10.dp)
                            )
                        )
                    }
                }
            }
            // Composed whenever a local avatar file is set, and draws that file rather than the
            // URL.
            if (mViewModel.avatarFile != null) {
                Box(
                    modifier = Modifier
                        .padding(top = 120.dp)
                        .align(Alignment.TopCenter)
                        .zIndex(2f)
                ) {
                    val fastTroveTime = UserInfoManager.userInfoFlow.value?.memberLevel ?: 0
                    PickImageFlow(
                        onImageReady = { file ->
                            mViewModel.upLoadFile(file)
                        },
                        onError = { drawableRes, error ->
                            if (drawableRes == -1001) {
                                SingleDialog(
                                    this@CapsuleEditActivity,
                                    content = getString(R.string.uploading_gif_requires_vip4_or_above),
                                    rightText = getString(R.string.open_str),
                                    onRightClick = {
                                        RoutePage.jumpToPage(
                                            context = null,
                                            skipType = 12,
                                            skipUri = "3"
                                        )
                                    },
                                ).showLoading()
                            }
                        },
                        vipLevel = fastTroveTime
                    ) { requestPicker ->
                        ImageLoadUtil.loadImage(
                            mViewModel.avatarFile,
                            modifier = Modifier
                                .size(88.dp)
                                .pointerInput(Unit) {
                                    detectPickImageTapSecond(requestPicker)
                                }
                                .clip(
                                RoundedCornerShape(10.dp)
                            )
                        )
                    }
                }
            }

            // White panel with only its top corners rounded at 24dp, filling the rest of the
            // height below the 170dp offset.
            Box(
                modifier = Modifier
                    .padding(top = 170.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(24.dp, 24.dp))
                    .fillMaxHeight()
            ) {
                // Scrolls vertically so every field stays reachable when the panel is shorter than
                // the form.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp)
                    , verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.room_name)
                    )

                    // The single-line name field accepts an edit only if the result is at most 20
                    // characters; a longer value, such as a 25-character paste, is dropped whole
                    // and the old text stays.
                    BasicTextField(
                        value = mViewModel.roomName,
                        onValueChange = {
                            if (it.length <= 20) {
                                // Writing the view model property is what changes the field,
                                // because value reads the same property back on recomposition.
                                mViewModel.roomName = it
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp)
                            .background(Color(0xFFF6F7F9), shape = RoundedCornerShape(8.dp)),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 2.dp), contentAlignment = Alignment.CenterStart
                            ) {
                                // The hint and the text share one box, so the hint sits where the
                                // text starts and is composed only while the name is empty.
                                if (mViewModel.roomName.isEmpty()) {
                                    // 当文本为空时显示的提示
                                    Text(
                                        text = stringResource(id = R.string.room_name_up_to_20_words),
                                        color = Color(0xFF999999),
                                        fontSize = 14.sp
                                    )
                                }
                                // 输入框本身
                                Box(modifier = Modifier.padding(vertical = 10.dp)) {
                                    innerTextField()
                                }
                                // Live counter; for example, "Hello" shows "5/20". It reads the
                                // view model value, so it changes with every accepted edit.
                                Text(
                                    text = "${if (TextUtils.isEmpty(mViewModel.roomName)) 0 else mViewModel.roomName.length}/20",
                                    modifier = Modifier.align(Alignment.BottomEnd),
                                    color = colorResource(R.color.color_20_000000),
                                    fontSize = 12.sp
                                )
                            }
                        },
                    )

                    Text(
                        text = stringResource(R.string.room_announcement)
                    )

                    // Multi-line announcement field that keeps or drops each edit by the same rule
                    // at 200 characters; its decoration box is fixed at 110dp tall.
                    BasicTextField(
                        value = mViewModel.roomDesc,
                        onValueChange = {
                            if (it.length <= 200) {
                                mViewModel.roomDesc = it
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp)
                            .background(Color(0xFFF6F7F9), shape = RoundedCornerShape(8.dp)),
                        decorationBox = { innerTextField ->
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .height(110.dp)
                                    .padding(horizontal = 16.dp, vertical = 2.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                if (mViewModel.roomDesc.isEmpty()) {
                                    // 当文本为空时显示的提示
                                    Text(
                                        text = stringResource(R.string.announcement_str),
                                        color = Color(0xFF999999),
                                        fontSize = 14.sp
                                    )
                                }
                                // 输入框本身
                                Box(modifier = Modifier.padding(vertical = 10.dp)) {
                                    innerTextField()
                                }
                                // Counter for the announcement, pinned to the bottom end of the
                                // 110dp box; for example, 150 characters show "150/200".
                                Text(
                                    text = "${
                                        if (TextUtils.isEmpty(mViewModel.roomDesc)) {
                                            0
                                        } else {
                                            mViewModel.roomDesc.length
                                        }
                                    }/200",
                                    modifier = Modifier.align(Alignment.BottomEnd),
                                    color = colorResource(R.color.color_20_000000),
                                    fontSize = 12.sp
                                )
                            }
                        },
                    )

                    Text(
                        text = stringResource(R.string.room_label_str)
                    )
                    // 标签列表
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(4), // 每行四个，等分
                        modifier = Modifier
                            .fillMaxSize()
                            .heightIn(min = 50.dp, max = 120.dp)
                            .padding(top = 10.dp, bottom = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // One cell per tag, addressed by index; TagGridItemContent is built with
                        // this activity and invoked with the index to draw the cell. The grid is
                        // bounded to 50–120dp because a lazy grid inside a vertically scrolling
                        // column needs a finite height, and rows beyond 120dp scroll inside the
                        // grid.
                        items(mViewModel.tagList.size) { index ->
                            TagGridItemContent(this@CapsuleEditActivity).run { invoke(index) }
                        }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp), horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = stringResource(R.string.room_theme))
                        // The weighted spacer takes all the free width, which pushes the thumbnail
                        // and arrow to the right edge despite the centred arrangement.
                        Spacer(modifier = Modifier.weight(1f))
                        // Shows the current background as a 27dp thumbnail; tapping it opens
                        // CapsuleBackgroundActivity, and the choice comes back through
                        // updateBgInfo rather than as an activity result.
                        ImageLoadUtil.loadImage(
                            model = mViewModel.bgUrl,
                            Modifier
                                .size(27.dp)
                                .clickable {
                                    // setPackage limits the intent to this app's own package.
                                    startActivity(
                                        Intent(
                                            this@CapsuleEditActivity,
                                            CapsuleBackgroundActivity::class.java
                                        ).setPackage(packageName)
                                    )
                                }
                                .clip(RoundedCornerShape(8.dp)))
                        Spacer(modifier = Modifier.width(5.dp))
                        LocalImage(R.drawable.ic_arrow_gray_right)
                    }
                }
            }


            // With transparent colours, a rectangle shape and zero elevation in every state, the
            // button acts only as a container pinned to the bottom centre; saving runs from the
            // image inside it.
            FloatingActionButton(
                onClick = {

                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .shadow(0.dp),
                shape = RectangleShape,
                containerColor = colorResource(R.color.transparent),
                contentColor = colorResource(R.color.transparent),
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    focusedElevation = 0.dp
                )
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Remembered so that the same interaction source lasts across recompositions;
                    // null as the indication means no ripple is drawn on tap.
                    val interactionSource = remember { MutableInteractionSource() }
                    LocalImage(
                        resId = R.mipmap.ic_capsule_edit_save,
                        modifier = Modifier
                            .height(49.dp)
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = interactionSource,
                                null
                            ) {
                                // Hands saving to the view model, which holds every value edited
                                // on this screen at the moment of the tap.
                                mViewModel.createOrUpdateCapsule()
                            }
                    )
                    // Label drawn over the save image, centred by the surrounding Box.
                    Text(
                        text = stringResource(R.string.save_str),
                        color = Color.White,
                        fontSize = 16.sp,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both results are collected side by side; lifecycleScope cancels them when the activity
        // is destroyed.
        lifecycleScope.launch {
            launch {
                // Each collector runs in its own child coroutine; called one after another in a
                // single coroutine, the second would start only after the first returned.
                collectCreateCapsule()
            }
            launch {
                collectEditCapsule()
            }
        }
    }

    /**
     * Inflates the layout binding for the base class with the activity's layoutInflater.
     */
    override fun getViewBind(): ActivityCapsuleSetingBinding {
        return ActivityCapsuleSetingBinding.inflate(layoutInflater)
    }

    /**
     * Delivered on the main thread, where Compose reads these fields; stores the picked
     * background's URL for the thumbnail and its id as a string, so id 7 becomes "7".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBgInfo(event: CapsuleBgEntity) {
        mViewModel.bgUrl = event.picUrl
        mViewModel.selectBgId = event.id.toString()
    }
}

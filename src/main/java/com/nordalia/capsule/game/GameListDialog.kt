/*
 * Shows a bottom dialog with a three-column grid of games from GameVm, with a red-pack entry
 * always placed first. A tap is routed by the tapped item. An item with a null actId opens
 * RedConfigDialog and closes this dialog. An item whose skipType is not 10 opens GameWebDialog. An
 * item with skipType 10 is refused during PK or YouTube mode; otherwise the user confirms and the
 * view model is asked to open it. When the ludoGameRes flow reports success, the room type is set
 * to 2, a capsule change is broadcast and the dialog closes.
 */
package com.nordalia.capsule.game

import toast.ToastUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterGameItemBinding
import com.nordalia.capsule.databinding.LayoutCapsuleGameBinding
import com.nordalia.capsule.redpack.RedConfigDialog
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.common.dialog.SingleDialog
import com.nordalia.common.ext.screenHeight
import com.nordalia.common.utils.loadImg
import com.nordalia.entity.GameEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameListDialog : Hilt_GameListDialog<LayoutCapsuleGameBinding>() {
    val viewModel: GameVm by viewModels()
    override fun getViewBind(): LayoutCapsuleGameBinding =
        LayoutCapsuleGameBinding.inflate(layoutInflater)

    override fun getAnimationType(): Int = R.style.BottomDialogAnimation
    /**
     * Two thirds of the screen height, with integer division; for example, 2400 px gives 1600 px.
     */
    override fun getDialogHeight(): Int = screenHeight * 2 / 3
    override fun getDimAmount(): Float = 0.3f
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CapGameAdapter { cus ->
            if (cus.actId == null) {
                // 点击红包图标的逻辑
                val d = RedConfigDialog()
                d.show(parentFragmentManager, "RedConfigDialog")
                dismiss()
            } else {
                // Only skipType 10 takes the in-room path below; every other value opens the web
                // dialog.
                if (cus.skipType != 10) {
                    val g = GameWebDialog.newInstance(cus)
                    g.show(parentFragmentManager, "GameWebDialog")
                } else {
                    // ludo游戏
                    // 是否pk中
                    if (CapsuleDataService.isRoomCrossPKModel()) {
                        ToastUtils.show(getString(R.string.currently_in_pk_unable_to_play_the_game))
                        // The labeled return leaves only the click lambda, so this dialog stays
                        // open after the toast.
                        return@CapGameAdapter
                    }
                    if (CapsuleDataService.isYtbVideoModel()) {
                        ToastUtils.show(getString(R.string.currently_in_youtube_unable_to_play_the_game))
                        return@CapGameAdapter
                    }
                    openGamePage(cus)
                }
            }
        }
        mBinding.prvGameList.layoutManager = GridLayoutManager(context, 3)
        mBinding.prvGameList.adapter = adapter
        // A pull to refresh fetches again, and the callback stops the spinner.
        mBinding.srlRecycler.setOnRefreshListener {
            viewModel.fetchGameList {
                mBinding.srlRecycler.isRefreshing = false
            }
        }
        // The loader stays up until the first fetch calls back.
        showLoading(mBinding.root)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.gameList.collectLatest {
                // The emitted list is copied before the insert, so the flow's own list is not
                // changed; five games become six items.
                val tempM = it.toMutableList()
                // 首位插入红包入口项
                tempM.add(0, GameEntity())
                // The click handler and bind treat an item with a null actId as the red-pack
                // entry.
                adapter.submitList(tempM)
            }
        }
        viewModel.fetchGameList {
            hideLoading()
            mBinding.srlRecycler.isRefreshing = false
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each result is handled in turn; a null value is skipped and an error shows its
            // message.
            viewModel.ludoGameRes.collect {
                it?.let {
                    it.handleState(onSuccess = { _, _ ->
                        CapsuleDataService.currentRoomInfo?.type = 2
                        CapsuleEventManager.notifyCapsuleChange(-107)
                        dismiss()
                    }, onError = { _, msg ->
                        ToastUtils.show(msg)
                    })
                }
            }
        }
    }

    private fun openGamePage(g: GameEntity) {
        // The game is already running if the room type is 2 and the current social game matches
        // this skipUrl, so nothing is requested.
        val isSocialModel =
            CapsuleDataService.roomType == 2 && CapsuleDataService.currentRoomInfo?.socialGameType == g.skipUrl
        if (isSocialModel) {
            ToastUtils.show(getString(R.string.the_game_is_already_started))
            return
        }
        // Room type 2 picks the "switch" wording; any other type picks "open".
        val openType = CapsuleDataService.roomType == 2
        SingleDialog(
            requireContext(),
            if (openType) {
                getString(R.string.switch_to_this_game)
            } else {
                getString(R.string.open_this_game_the_room)
            },
            onRightClick = {
                viewModel.openLudoGame(g.skipUrl)
            }
        ).showLoading()
    }


    class CapGameAdapter(val onClickItem: (GameEntity) -> Unit) :
        ListAdapter<GameEntity, CapGameAdapter.BlackVH>(
            ARTICLE_COMPARATOR
        ) {
        override fun onBindViewHolder(holder: BlackVH, position: Int) {
            // A null item is skipped, so it is not bound and gets no listener.
            val model = getItem(position) ?: return
            holder.bind(model)
            // The listener is set on every bind, so a recycled holder uses its current model.
            holder.binding.image.setOnClickListener { onClickItem(model) }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BlackVH = BlackVH(parent)

        class BlackVH(
            parent: ViewGroup,
            val binding: AdapterGameItemBinding = AdapterGameItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(g: GameEntity) = with(binding) {
                // The red-pack entry uses a local drawable; games load alertWinPic.
                if (g.actId == null) {
                    image.setImageResource(R.drawable.ic_game_red)
                } else {
                    image.loadImg(g.alertWinPic)
                }
            }
        }

        companion object {
            private val ARTICLE_COMPARATOR = object : DiffUtil.ItemCallback<GameEntity>() {
                // Item identity is actId alone, so any two items with a null actId count as the
                // same item.
                override fun areItemsTheSame(oldItem: GameEntity, newItem: GameEntity): Boolean =
                    oldItem.actId == newItem.actId

                override fun areContentsTheSame(
                    oldItem: GameEntity,
                    newItem: GameEntity,
                ): Boolean = oldItem == newItem
            }
        }
    }
}

/*
 * Wraps a RecyclerView and a lazily inflated empty view in a FrameLayout, and switches between
 * them based on Paging 3 load states. setPagingAdapter attaches a retry footer and a load state
 * listener, and each state change goes through handleLoadStates. That method shows the empty view
 * when a refresh has finished or failed with no items, unless notShowEmptyView was called. The
 * empty layout defaults to layout_empty and can be replaced through the emptyLayout attribute.
 */
package com.nordalia.common.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.R
import com.nordalia.common.adapter.CommonLoadStateAdapter

class PagingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var emptyView: View? = null
    /**
     * Once notShowEmptyView sets this to true, nothing here resets it, so the empty view is never
     * shown by load states again.
     */
    private var notShowEmpty=false

    val recyclerView: RecyclerView

    // 空状态视图（使用 ViewStub 延迟加载）
    private var viewStubEmpty: ViewStub

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_paging_recycler_empty, this, true)
        recyclerView = findViewById(R.id.rv_paging_view)
        viewStubEmpty = findViewById(R.id.view_stub_empty)

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.PagingRecyclerView, defStyleAttr, 0)
            val emptyLayoutRes = ta.getResourceId(
                R.styleable.PagingRecyclerView_emptyLayout, R.layout.layout_empty
            )
            // The default is layout_empty, so the stub keeps its own layout only when the
            // attribute resolves to 0.
            if (emptyLayoutRes != 0) {
                viewStubEmpty.layoutResource = emptyLayoutRes
            }
            ta.recycle()
        }
    }

    // 处理加载状态（空视图/错误）
    private fun handleLoadStates(states: CombinedLoadStates, itemCount: Int) {
        // A refresh in Loading state always hides the empty view, so a reload hides it until the
        // result arrives. An error with items already present keeps the list visible.
        when {
            ((states.refresh is LoadState.NotLoading && itemCount == 0) ||
                    (states.refresh is LoadState.Error && itemCount == 0)) && !notShowEmpty -> {
                showEmptyView()
            }

            else -> {
                hideEmptyView()
                recyclerView.isVisible = true
            }
        }
    }

    fun hideEmptyView() {
        // Does nothing until showEmptyView has inflated the stub.
        emptyView?.let { it.visibility = View.GONE }
    }

    fun notShowEmptyView(){
        notShowEmpty=true
    }

    /**
     * 直接处理 Paging 3 数据的设置
     * @param adapter PagingDataAdapter 实例
     */
    fun <T : Any, VH : RecyclerView.ViewHolder> setPagingAdapter(adapter: PagingDataAdapter<T, VH>) {
        // The RecyclerView receives the concatenated adapter returned by withLoadStateFooter, not
        // the paging adapter itself. The footer's retry callback calls retry on the same paging
        // adapter.
        recyclerView.adapter = adapter.withLoadStateFooter(CommonLoadStateAdapter {
            adapter.retry()
        })
        // 监听加载状态
        adapter.addLoadStateListener { states ->
            handleLoadStates(states, adapter.itemCount)
        }
    }

    /**
     * Adapters set here get no load state listener, so they never trigger the empty view.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }



    fun setEmptyLayoutBg(color: Int) {
        // Takes effect only after the stub has been inflated, and only if the empty layout
        // contains a view with the layout_empty_container id.
        emptyView?.findViewById<View>(R.id.layout_empty_container)?.setBackgroundColor(color)
    }

    fun showEmptyView() {
        recyclerView.isVisible = false
        // ViewStub.inflate removes the stub from its parent, so a non-null parent means it has not
        // been inflated yet. The emptyView check keeps it from being inflated a second time.
        if (emptyView==null&&viewStubEmpty.parent != null) {
            emptyView = viewStubEmpty.inflate()
        }
        emptyView?.let { it.isVisible = true }
    }
}

package com.nordalia.home.countryRoom

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordalia.common.api.ApiResponse
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.reposity.HomeRepository
import kotlinx.coroutines.flow.MutableSharedFlow

class MainRankPagingSource(
    val repo: HomeRepository,
    val countryCode: String,
    private val loadComplete: MutableSharedFlow<Boolean>
) : PagingSource<Int, CapsuleInfoEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CapsuleInfoEntity> {
        // Paging passes a null key on the first load, so pages are numbered from 1.
        val page = params.key ?: 1 //从第一页开始
        return try {
            val response = repo.getCountryRooms(countryCode, page)
            // A page of 20 or more items means another may follow. For example, page 3 with 20
            // items gives prevKey 2 and nextKey 4, and with 19 items nextKey is null.
            LoadResult.Page(
                data = response.data,
                prevKey = if (page > 1) page - 1 else null, // null 表示没有上一页
                nextKey = if (response.data.size >= 20) page + 1 else null // null 表示没有下一页
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        } finally {
            // Runs on success and on failure alike, so collectors hear about every finished load.
            loadComplete.emit(true)
        }
    }

    // 该方法用来判断刷新的时候使用哪个key，并传入load方法对应的key参数中。
    override fun getRefreshKey(state: PagingState<Int, CapsuleInfoEntity>): Int? {
        // Try to find the page key of the closest page to anchorPosition from either the prevKey
        // or the nextKey; you need to handle nullability here.
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey are null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key: prevKey 2 gives 3, or else nextKey 4 gives 3. If
            // neither key exists the result is null and the refresh starts again from page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}

/*
 * Loads pages of bill records from MeRepository for one fixed type and time and hands them to the
 * Paging library. Each response's nested bill list is flattened into a single list of
 * BillInEnitity. Page keys are 1-based integers. Any exception is passed to handleException and
 * returned as LoadResult.Error, so the pager keeps running.
 */
package com.nordalia.me.bill

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.nordalia.common.ext.handleException
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.BillInEnitity

class BillPagingSource(
    val repo: MeRepository,
    val type: Int,
    val time: Long
) : PagingSource<Int, BillInEnitity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BillInEnitity> {
        // A null key means the first load or a refresh with no anchor, so it starts at page 1.
        val currentPage = params.key ?: 1
        return try {
            val response = repo.billRecordUrl(currentPage, type, time)
            val records = response.data.billList
            val items = if (records.isNullOrEmpty()) {
                emptyList()
            } else {
                val list=ArrayList<BillInEnitity>()
                // For each element of the bill list, every destructured pair's second component is
                // added in order; the first is ignored.
                records.forEach {
                   it.forEach { (t, u) ->
                       list.addAll(u)
                    }
                }
               list
            }
            // The count is taken after flattening, and 20 matches the pageSize in BillVM; for
            // example, page 3 yielding 12 items ends paging.
            val nextKey = if (items.size >= 20) currentPage + 1 else null
            val prevKey = if (currentPage > 1) currentPage - 1 else null
            LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.handleException()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BillInEnitity>): Int? {
        // The page holding the anchor is found from its neighbour's key: previous key plus one, or
        // else next key minus one.
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
}

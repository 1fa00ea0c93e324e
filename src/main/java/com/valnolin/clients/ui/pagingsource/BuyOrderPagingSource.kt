/*
 * Loads buy orders for the Paging library one numbered page at a time. Every request sends the
 * same token, request type, client, status list and order number. Page numbers start at 1 and go
 * up by one. A null or empty page stops forward loading, and a refresh restarts near the page the
 * user was viewing.
 */
package com.valnolin.clients.ui.pagingsource

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.network.api.UserApiService
import java.io.IOException
import retrofit2.HttpException

private const val TAG = "CustomerPagingSource"

private const val FIRST_PAGE_INDEX = 1

class BuyOrderPagingSource(
    private val userApiService: UserApiService,
    private val token: String,
    private val requestType: String,
    private val clientId: String,
    private val statusList: List<String>,
    private val orderNumber: String
) : PagingSource<Int, BuyOrderModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BuyOrderModel> {
        Log.i(TAG, "load")
        return try {
            // A null key means the first load, or a refresh with no anchor, so the list starts at
            // page 1.
            val currentPage = params.key ?: FIRST_PAGE_INDEX
            val response = userApiService.getBuyOrders(
                token,
                requestType,
                currentPage,
                clientId,
                statusList,
                orderNumber
            )
            // The end is found only by a request that returns nothing: with three full pages, page
            // 4 comes back empty and gets nextKey null.
            val nextPage =
                if (!response.data.isNullOrEmpty()) {
                    currentPage + 1
                } else {
                    null
                }
            LoadResult.Page(
                data = response.data,
                prevKey = if (currentPage == FIRST_PAGE_INDEX) null else currentPage - 1,
                nextKey = nextPage
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BuyOrderModel>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}

/*
 * Loads a client's support work orders from the user API one numbered page at a time, sending the
 * same filters given at construction with every request. Paging calls load with a page key and
 * turns each result into a page with keys to its neighbours. getRefreshKey picks the page to
 * reload around the current scroll position.
 */
package com.valnolin.clients.ui.client.support

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.UserApiService

import java.io.IOException

import retrofit2.HttpException

private const val TAG = "CustomerPagingSource"
/**
 * Page numbers start at 1, and a key of 1 marks the first page, which has no previous page.
 */
private const val FIRST_PAGE_INDEX = 1

/**
 * PagingSource that loads the client's support work orders page by page from the user API.
 */
class SupportOrderPagingSource(
    private val userApiService: UserApiService,
    private val token: String,
    private val clientId : String,
    private val status : List<String>,
    private val priority : List<String>,
    private val departmentId : String,
    private val productId : String,
    private val searchText : String,
) : PagingSource<Int, WorkOrderModel>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WorkOrderModel> {

        Log.i(TAG, "load")
        return try {

            // Start refresh at page 1 if undefined.
            val nextPage = params.key ?: FIRST_PAGE_INDEX

            val response = userApiService.getClientSupportOrder(
                token,
                nextPage,
                clientId,
                status,
                priority,
                departmentId,
                productId,
                searchText
            )
            val supportOrders = response.data

            // A request for page 2 yields prevKey 1 and nextKey 3. An empty result sets nextKey to
            // null, which ends paging forward.
            LoadResult.Page(
                data = supportOrders,
                prevKey = if (nextPage == FIRST_PAGE_INDEX) null else nextPage - 1,
                nextKey = if (supportOrders.isEmpty()) null else nextPage + 1
            )
        } catch (exception: IOException) {
            // Network and HTTP failures become error results that Paging can retry. Any other
            // exception is not caught here and still propagates.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WorkOrderModel>): Int? {
        // Returns null when there is no anchor, so a refresh starts from page 1. Otherwise the
        // anchored page's number is worked out from a neighbour: prevKey 2 plus one and nextKey 4
        // minus one both give 3.
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}

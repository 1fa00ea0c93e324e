/*
 * Pages through work orders for the Paging library, filtered by employee, client, status and
 * priority lists, department, type, region, product and search text. All filters are fixed when
 * the source is built. Changing a filter means building a new source, because every load sends the
 * same values and only the page number changes.
 */
package com.valnolin.clients.ui.pagingsource

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.UserApiService
import java.io.IOException
import retrofit2.HttpException

private const val TAG = "CustomerPagingSource"

private const val FIRST_PAGE_INDEX = 1

class WorkOrderPagingSource(
    private val userApiService: UserApiService,
    private val token: String,
    private val employeeId: String,
    private val clientId: String,
    private val status: List<String>,
    private val priority: List<String>,
    private val departmentId: String,
    private val typeId: String,
    private val regionId: String,
    private val productId: String,
    private val searchText: String
) : PagingSource<Int, WorkOrderModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WorkOrderModel> {
        Log.i(TAG, "load")
        return try {
            val currentPage = params.key ?: FIRST_PAGE_INDEX
            val response = userApiService.getWorkOrders(
                token,
                currentPage,
                employeeId,
                clientId,
                status,
                priority,
                departmentId,
                typeId,
                regionId,
                productId,
                searchText
            )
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

    override fun getRefreshKey(state: PagingState<Int, WorkOrderModel>): Int? {
        // Recovers the page holding the anchor from its keys: a page with prevKey 4 is page 5, and
        // for page 1 (prevKey null) nextKey 2 minus one also gives 1. With no anchor yet it
        // returns null, so the refresh starts from page 1.
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}

/*
 * Loads the user's clients page by page from UserApiService for the Paging library. It uses
 * integer page numbers that start at 1 and sends the same token and queryMap with every request.
 * Network failures and HTTP errors are returned as LoadResult.Error rather than thrown, so Paging
 * can show a retry state.
 */
package com.valnolin.clients.ui.employee.customers

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.UserApiService

import java.io.IOException

import retrofit2.HttpException

@Suppress("PrivatePropertyName")
private const val TAG = "CustomerPagingSource"

private const val FIRST_PAGE_INDEX = 1

class CustomerPagingSource(
    private val userApiService: UserApiService,
    private val token: String,
    private val queryMap: Map<String, String>
) : PagingSource<Int, UserModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserModel> {
        Log.i(TAG, "load")
        return try {
            // The initial load has no key, so it starts at page 1.
            val position = params.key ?: FIRST_PAGE_INDEX
            val response = userApiService.getMyClients(token, position, queryMap)
            val data = response.data
            // For page 3 with results, prevKey is 2 and nextKey is 4. An empty page sets nextKey
            // to null, which ends forward loading.
            val prevKey = if (position == FIRST_PAGE_INDEX) null else position - 1
            val nextKey = if (data.isEmpty()) null else position + 1
            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, UserModel>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // Rebuilds the refresh page from the page nearest the anchor. A page whose prevKey is
            // 2 gives 3. The first page has a null prevKey, so its nextKey of 2 minus 1 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}

/*
 * Feeds the client's offers to the Paging library page by page, fetching each page by token and
 * page number only. load turns a page key into a request and turns the returned list into keys for
 * the pages on either side. getRefreshKey picks the page to restart from after the source is
 * invalidated.
 */
package com.valnolin.clients.ui.pagingsource

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valnolin.clients.models.OfferModel
import com.valnolin.clients.network.api.UserApiService
import java.io.IOException
import retrofit2.HttpException

private const val TAG = "CustomerPagingSource"

private const val FIRST_PAGE_INDEX = 1

class OffersPagingSource(
    private val userApiService: UserApiService,
    private val token: String,
) : PagingSource<Int, OfferModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OfferModel> {
        Log.i(TAG, "load")
        return try {
            val currentPage = params.key ?: FIRST_PAGE_INDEX
            val response = userApiService.getClientOffers(token, currentPage)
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
            // Network failures and HTTP error responses become LoadResult.Error, so the pager
            // shows an error state instead of the exception escaping load. Other exception types
            // are not caught here.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, OfferModel>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}

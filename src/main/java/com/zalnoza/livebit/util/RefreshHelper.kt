package com.zalnoza.livebit.util

import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status

/**
 * Paging for a list screen: pull-to-refresh asks for page 1, reaching the end of the list asks
 * for the next page, and page 1 is asked for at once when the helper is made. load only starts a
 * request; its result comes back through handleData, which hands the page and its items to the
 * screen, whatever their type. An empty page ends loading more; a failed next page can be retried from the footer.
 */
class RefreshHelper(
    private val refresh: SwipeRefreshLayout,
    private val loadMore: BaseLoadMoreModule,
    private val load: (page: Int) -> Unit
) {
    private var page = 1

    init {
        refresh.setOnRefreshListener { loadFirstPage() }
        loadMore.setOnLoadMoreListener {
            page += 1
            load(page)
        }
        refresh.isRefreshing = true
        loadFirstPage()
    }

    private fun loadFirstPage() {
        page = 1
        // No next page while page 1 is on its way.
        loadMore.isEnableLoadMore = false
        load(page)
    }

    fun <T> handleData(
        resource: Resource<ListBean<T>>,
        dataHandler: (page: Int, list: List<T>) -> Unit
    ) {
        when (resource.status) {
            Status.SUCCESS -> {
                refresh.isRefreshing = false
                loadMore.isEnableLoadMore = true
                val list = resource.data?.list ?: emptyList()
                dataHandler(page, list)
                if (list.isEmpty()) {
                    // An empty first page shows no "no more" footer under the empty list.
                    loadMore.loadMoreEnd(page == 1)
                } else {
                    loadMore.loadMoreComplete()
                }
            }
            Status.ERROR -> {
                refresh.isRefreshing = false
                loadMore.isEnableLoadMore = true
                if (page > 1) {
                    // The failed page is asked for again on the next load.
                    page -= 1
                    loadMore.loadMoreFail()
                }
                resource.message?.let {
                    Toast.makeText(refresh.context, it, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }
}

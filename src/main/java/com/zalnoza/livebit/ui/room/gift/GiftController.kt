/*
 * Builds one grid page of gifts for each pager index and keeps a single gift selected across all
 * pages. viewPagerItem takes a slice of columns*rows gifts from the full list and gives that page
 * its own GiftPanelAdapter. A click clears isSelected on every gift in the full list, marks the
 * tapped gift, and refreshes both the previously selected page's adapter and the current one.
 * getPagerCount returns how many such pages the list needs.
 */
package com.zalnoza.livebit.ui.room.gift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.GiftInfo

class GiftController {
    private var mSelectGiftInfo: GiftInfo? = null
    private val mSelectGiftInfoList: MutableList<GiftInfo> = ArrayList()
    private var mSelectAdapter: GiftPanelAdapter? = null
    /**
     * Page index of the last clicked gift; stays -1 until a gift is clicked.
     */
    var selectPageIndex = -1
        private set

    /**
     * 把礼物列表转成list
     */
    fun viewPagerItem(context: Context, pageIndex: Int, giftInfoList: List<GiftInfo>, columns: Int, rows: Int): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_gift_list, null) //创建RecyclerView
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_gift)
        recyclerView.layoutManager = GridLayoutManager(context, columns) //传入当前数据源集合中的某一段数据
        val subList: MutableList<GiftInfo> = ArrayList()
        val pageSize = columns * rows
        // Example: columns 4, rows 2, pageIndex 1 gives pageSize 8 and a slice from 8 up to 16,
        // clamped to the list size, so 13 gifts leave items 8 to 12 on this page.
        val pageEnd = pageSize * (pageIndex + 1)
        // subList returns a view, so addAll copies the slice into a list the adapter can own.
        subList.addAll(
            giftInfoList.subList(
                pageIndex * pageSize,
                if (pageEnd > giftInfoList.size) giftInfoList.size else pageEnd
            )
        )
        val giftAdapter = GiftPanelAdapter()
        recyclerView.adapter = giftAdapter
        giftAdapter.setList(subList)
        giftAdapter.setOnItemClickListener { _, _, position ->
            //RecyclerView的点击事件
            mSelectGiftInfo = giftAdapter.getItem(position)
            selectPageIndex = pageIndex
            for (temp in giftInfoList) {
                temp.isSelected = false
            }
            mSelectGiftInfo!!.isSelected = true
            // The page that held the old selection must redraw to drop its highlight; refreshing
            // it is skipped when the click is on the same page.
            if (mSelectAdapter !== giftAdapter) mSelectAdapter?.notifyDataSetChanged()
            mSelectAdapter = giftAdapter
            giftAdapter.notifyDataSetChanged()
        }
        // Returns the RecyclerView found inside the inflated layout, not the layout root.
        return recyclerView
    }

    /**
     * 获取礼物的page
     */
    fun getPagerCount(giftInfosSize: Int, columns: Int, rows: Int): Int {
        // 每页最多摆放多少个礼物
        val pageSize = columns * rows
        // 计算总共多少页礼物
        val remainderPager = giftInfosSize % pageSize
        val pagerCount = giftInfosSize / pageSize
        // Rounds up: 13 gifts with pageSize 8 give 1 full page plus a remainder of 5, so 2 pages;
        // a pageSize of 0 throws ArithmeticException.
        return if (remainderPager != 0) pagerCount + 1 else pagerCount
    }

}

/*
 * Feeds a banner view with image strings. Each page inflates item_redeem_banner and loads its
 * string into iv_image through Coil.
 */
package com.zalnoza.livebit.adapter

import android.widget.ImageView

import coil.load

import com.zalnoza.livebit.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RedeemDetailBannerAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_redeem_banner
    }

    override fun bindData(
        holder: BaseViewHolder<String>,
        data: String,
        position: Int,
        pageSize: Int
    ) {
        // position and pageSize are unused, so each page depends only on its data string.
        holder.findViewById<ImageView>(R.id.iv_image).apply {
            load(data)
        }
    }
}

/*
 * Binds event sign-up log rows, showing each user's name, optional unit name and rounded avatar.
 * Through LoadMoreModule the list can page in more entries.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.databinding.ListBaomingAyoutBinding
import com.zalnoza.livebit.model.HuodongInfo
import com.zalnoza.livebit.ui.GlideEngine

class BaomingListAdapter :
    BaseBindingAdapter<HuodongInfo.LogsBean, ListBaomingAyoutBinding>(), LoadMoreModule {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ListBaomingAyoutBinding {
        return ListBaomingAyoutBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListBaomingAyoutBinding>, item: HuodongInfo.LogsBean) {
        with(holder.vb){
            // A null name would show as the text "null", because of the string template.
            tvName.text = "${item.user.user_name}"
            // Unit is optional, so the unit text is cleared when no unit is present.
            if (item.unit!=null){
                tvDw.text = "${item.unit.name}"
            } else {
                tvDw.text = ""
            }
            // Glide loads the avatar with a corner radius of 999.
            GlideEngine.createGlideEngine()
                .loadRoundCornerImage(
                    context, item.user.head_portrait,
                    ivImage, 999
                )
        }
    }
}

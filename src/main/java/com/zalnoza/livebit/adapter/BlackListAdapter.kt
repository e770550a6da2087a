/*
 * Lists blocked users, each row showing a rounded avatar and a name, and passes taps on the tv_qx
 * view to a ClickListener given by the host, which receives only the row position.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.BlackListLayoutBinding
import com.zalnoza.livebit.model.BlackNameModel
import com.zalnoza.livebit.ui.GlideEngine

class BlackListAdapter(clickListener: ClickListener) : BaseBindingAdapter<BlackNameModel, BlackListLayoutBinding>(),
    LoadMoreModule {
    //黑名单
    var clickListener = clickListener
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): BlackListLayoutBinding {
        return BlackListLayoutBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<BlackListLayoutBinding>, item: BlackNameModel) {
        GlideEngine.createGlideEngine().loadRoundCornerImage(
            context,
            item.follow.head_portrait,
            holder.getView(R.id.iv_avatar),
            999
        )
        holder.setText(R.id.tv_name, item.follow.user_name)
        addChildClickViewIds(R.id.tv_qx)
        // The listener is set again on every bind and reads holder.position when tapped, so the
        // host gets the row's position at tap time rather than at bind time.
        holder.getView<TextView>(R.id.tv_qx).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickListener.click(holder.position)
            }
        })
    }

    /**
     * Implemented by the host to act on the tapped row's position.
     */
    interface ClickListener {
        fun click(position: Int)
    }
}

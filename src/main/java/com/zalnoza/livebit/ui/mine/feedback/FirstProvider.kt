/*
 * Binds the header rows of the feedback tree, showing a title and an arrow. The arrow's rotation
 * follows the node's expanded state: 0 degrees when expanded and -90 when collapsed. A full bind
 * sets the rotation at once. A partial bind with the expand/collapse payload animates it over 200
 * ms from the current angle.
 */
package com.zalnoza.livebit.ui.mine.feedback

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.app.base.utils.DialogUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnoza.livebit.R

/**
 * feedback first provider
 **/
class FirstProvider : BaseNodeProvider() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.list_item_feedback_first_node
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any item bound here must be a FeedbackFirstNode, or the cast throws ClassCastException.
        val entity = item as FeedbackFirstNode
        helper.setText(R.id.tv_title, entity.title)
        setArrowSpin(helper, item, false)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Every other payload is ignored. Only the expand/collapse value starts the animated
        // rotation.
        for (payload in payloads) {
            // 110 is the expand/collapse payload
            if (payload is Int && payload == 110) {
                setArrowSpin(helper, item, true)
            }
        }
    }

    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val entity = data as FeedbackFirstNode
        val imageView = helper.getView<ImageView>(R.id.iv_arrow)
        if (entity.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                imageView.rotation = 0f
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(-90f)
                    .start()
            } else {
                imageView.rotation = -90f
            }
        }
    }

    /**
     * After the base click handling runs, each click on a header also opens the dialog from
     * DialogUtils.danweiDialog4.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

        DialogUtils.danweiDialog4(context)
    }

}

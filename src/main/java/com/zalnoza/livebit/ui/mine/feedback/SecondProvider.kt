/*
 * Draws second-level rows of the feedback tree and handles taps on them. convert shows the node's
 * title. onClick builds an HtmlContentBean from the node's nested data and navigates to the HTML
 * content destination.
 */
package com.zalnoza.livebit.ui.mine.feedback

import android.view.View
import androidx.navigation.findNavController
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean

class SecondProvider : BaseNodeProvider() {
    /**
     * The node adapter routes items of view type 2 to this provider.
     */
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.list_item_feedback_second_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if any other node type reaches this provider.
        helper.setText(R.id.tv_title, (item as FeedbackSecondNode).title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val secondNode = data as FeedbackSecondNode
        // Takes the title from the nested data object, not the node's own title shown in the row.
        val htmlContentBean = HtmlContentBean(secondNode.data.title, secondNode.data.content)
        view.findNavController()
            .navigate(HelpFeedbackFragmentDirections.toHtmlContent(htmlContentBean))
    }
}

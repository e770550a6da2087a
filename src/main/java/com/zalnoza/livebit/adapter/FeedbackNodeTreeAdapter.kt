/*
 * Drives a two-level feedback tree: providers for the first-level and second-level nodes are
 * registered at construction, and getItemType maps each node to the type that selects its
 * provider.
 */
package com.zalnoza.livebit.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalnoza.livebit.ui.mine.feedback.FeedbackFirstNode
import com.zalnoza.livebit.ui.mine.feedback.FeedbackSecondNode
import com.zalnoza.livebit.ui.mine.feedback.FirstProvider
import com.zalnoza.livebit.ui.mine.feedback.SecondProvider

class FeedbackNodeTreeAdapter : BaseNodeAdapter() {

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }

    init {
        addNodeProvider(FirstProvider())
        addNodeProvider(SecondProvider())
    }

    /**
     * Returns 1 for FeedbackFirstNode, 2 for FeedbackSecondNode and -1 for any other node.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return if (node is FeedbackFirstNode) {
            1
        } else if (node is FeedbackSecondNode) {
            2
        } else {
            -1
        }
    }

}

package com.zalnoza.livebit.ui.mine.feedback

import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalnoza.livebit.model.HelpFeedBackBean

/**
 * feedback second entity
 **/
data class FeedbackSecondNode(val data: HelpFeedBackBean, val title: String) : BaseNode() {
    /**
     * Never assigned, so getChildNode always returns null and this node is a leaf that cannot
     * expand.
     */
    private var childNode: MutableList<BaseNode>? = null
    override fun getChildNode(): MutableList<BaseNode>? {
        return childNode
    }
}

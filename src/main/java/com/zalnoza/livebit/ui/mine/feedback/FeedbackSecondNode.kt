package com.zalnoza.livebit.ui.mine.feedback

import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalnoza.livebit.model.HelpFeedBackBean

/**
 * feedback second entity
 **/
data class FeedbackSecondNode(val data: HelpFeedBackBean, val title: String) : BaseNode() {
    /**
     * Never assigned, so childNode always returns null and this node is a leaf that cannot
     * expand.
     */
    private var children: MutableList<BaseNode>? = null
    override val childNode: MutableList<BaseNode>?
        get() = children
}

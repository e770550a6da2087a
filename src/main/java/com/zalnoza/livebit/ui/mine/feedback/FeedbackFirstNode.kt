/*
 * Expandable tree node for the list adapter that holds a title and exposes its constructor's list
 * as its children.
 */
package com.zalnoza.livebit.ui.mine.feedback

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class FeedbackFirstNode(
    val childNodes: MutableList<BaseNode>,
    val title: String,
) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode> = childNodes
}

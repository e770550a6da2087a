package com.zalnoza.livebit.model

/**
 * 意见反馈引导: help topics grouped by category.
 */
data class HelpFeedback(
    val list: List<Group>
) {
    data class Group(
        val name: String,
        val news: List<HelpFeedBackBean>
    )

    fun convertList(): List<Group> = list
}

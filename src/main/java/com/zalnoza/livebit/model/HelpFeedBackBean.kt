package com.zalnoza.livebit.model

/**
 * One help topic: its title and HTML content.
 */
data class HelpFeedBackBean(
    val title: String,
    val content: String
)

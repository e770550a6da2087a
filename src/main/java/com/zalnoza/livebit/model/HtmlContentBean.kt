package com.zalnoza.livebit.model

import java.io.Serializable

/**
 * A titled HTML page for HtmlContentFragment. Serializable because it is passed as a navigation
 * argument.
 */
data class HtmlContentBean(
    val title: String,
    val content: String
) : Serializable

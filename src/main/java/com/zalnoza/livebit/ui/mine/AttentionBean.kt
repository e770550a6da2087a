package com.zalnoza.livebit.ui.mine

import com.zalnoza.livebit.model.MineUser

/**
 * Result of a follow or unfollow: the changed item and its row, so the list refreshes only that row.
 */
data class AttentionBean(val position: Int, val item: MineUser)

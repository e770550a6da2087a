package com.zalnoza.livebit.model

/**
 * 报名用户详情: the entry, its place in the ranking, the votes behind the place above, and whether
 * the current user follows the entrant.
 */
data class VoteUserBean(
    val data: VoteUser,
    val ranking: Int,
    val last_number: Int,
    val is_follow: Int
)

/*
 * Carries a vote submission for Gson, which sends voteId under the JSON key votes_id. img may be
 * left null.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

data class VoteRequest(//votes_id	是	int	投票活动ID
        @SerializedName("votes_id")
        val voteId: Int,
        val video: List<String>,
        val explain: String,
        val img: List<String>? = null)

/*
 * Builds the navigation actions that leave the vote screen. Each companion factory wraps its
 * arguments in a private NavDirections object, whose action id and argument Bundle the navigation
 * controller reads. The HTML content and feedback routes are delegated to NavMainDirections
 * instead.
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean
import com.zalnoza.livebit.model.Vote
import java.io.Serializable

/**
 * The private constructor means callers only use the companion factories and never create an
 * instance.
 */
class VoteFragmentDirections private constructor() {
  private data class ToVotingInstructions(
    public val vote: Vote
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_voting_instructions

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Chooses how to store the vote by checking Vote's class at runtime. Parcelable is checked
        // first, so a type that implements both is stored as Parcelable under the key "vote". A
        // type that implements neither makes getArguments throw.
        if (Parcelable::class.java.isAssignableFrom(Vote::class.java)) {
          result.putParcelable("vote", this.vote as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Vote::class.java)) {
          result.putSerializable("vote", this.vote as Serializable)
        } else {
          throw UnsupportedOperationException(Vote::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToVotingDetail(
    public val id: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_voting_detail

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  private data class ToVoteRegistration(
    public val id: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_vote_registration

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  public companion object {
    public fun toVotingInstructions(vote: Vote): NavDirections = ToVotingInstructions(vote)

    public fun toVotingDetail(id: Int): NavDirections = ToVotingDetail(id)

    public fun toVoteRegistration(id: Int): NavDirections = ToVoteRegistration(id)

    /**
     * Routes shared with other screens are built by NavMainDirections, so these return the same
     * actions as its factories.
     */
    public fun toHtmlContent(data: HtmlContentBean): NavDirections =
        NavMainDirections.toHtmlContent(data)

    public fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    public fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}

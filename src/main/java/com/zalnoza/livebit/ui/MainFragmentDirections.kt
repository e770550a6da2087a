/*
 * Builds the NavDirections the main screen navigates with. Actions without arguments become
 * ActionOnlyNavDirections, while actions needing a value wrap it in a private data class that
 * writes it into a Bundle when getArguments is called. Callers see only the companion factories,
 * which hide these classes and their Bundle keys, and the two feedback actions come from
 * NavMainDirections instead of local action ids.
 */
package com.zalnoza.livebit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnoza.livebit.NavMainDirections
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.HtmlContentBean
import java.io.Serializable

class MainFragmentDirections private constructor() {
  /**
   * Passes the list type as an Int under the key "type"; no range is checked here.
   */
  private data class ToMineUserList(
    val type: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_mine_user_list

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }
  }

  /**
   * The bundle always carries needSelect, including when the false default is used.
   */
  private data class ToRoomCard(
    val needSelect: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_room_card

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("needSelect", this.needSelect)
        return result
      }
  }

  private data class ToVote(
    val id: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_vote

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  private data class ToHtmlContent(
    val data: HtmlContentBean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_html_content

    /**
     * The suppressed warning covers the cast to an interface; each cast runs only after
     * isAssignableFrom has confirmed it, and the Parcelable branch wins when both apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HtmlContentBean::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HtmlContentBean::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(HtmlContentBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toCheckUpgrade1(): NavDirections =
        ActionOnlyNavDirections(R.id.to_check_upgrade1)

    fun toRoomList(): NavDirections = ActionOnlyNavDirections(R.id.to_room_list)

    fun toCreateLiveRoom(): NavDirections = ActionOnlyNavDirections(R.id.to_create_live_room)

    fun toSetting(): NavDirections = ActionOnlyNavDirections(R.id.to_setting)

    fun toAboutUs(): NavDirections = ActionOnlyNavDirections(R.id.to_about_us)

    fun toMineUserList(type: Int): NavDirections = ToMineUserList(type)

    fun toGodRight(): NavDirections = ActionOnlyNavDirections(R.id.to_god_right)

    fun toTask(): NavDirections = ActionOnlyNavDirections(R.id.to_task)

    fun toInvite(): NavDirections = ActionOnlyNavDirections(R.id.to_invite)

    fun toUserInfo(): NavDirections = ActionOnlyNavDirections(R.id.to_user_info)

    fun toVerified(): NavDirections = ActionOnlyNavDirections(R.id.to_verified)

    fun toMyWallet(): NavDirections = ActionOnlyNavDirections(R.id.to_my_wallet)

    /**
     * The default lets callers skip the choice, so toRoomCard() sends needSelect = false.
     */
    fun toRoomCard(needSelect: Boolean = false): NavDirections = ToRoomCard(needSelect)

    fun toHelpFeedback(): NavDirections = ActionOnlyNavDirections(R.id.to_help_feedback)

    fun toVote(id: Int): NavDirections = ToVote(id)

    fun toHtmlContent(data: HtmlContentBean): NavDirections = ToHtmlContent(data)

    /**
     * These two delegate to NavMainDirections rather than building an action from this file's ids.
     */
    fun toFeedback(): NavDirections = NavMainDirections.toFeedback()

    fun toFeedbackList(): NavDirections = NavMainDirections.toFeedbackList()
  }
}

/*
 * Shows one voice-room seat with an avatar, a name and a seat number, all reached through view
 * binding. Styled attributes pick a male or female background for the number and set a fixed seat
 * index to display. setValue stores the seat data, then either loads the avatar straight from it
 * or, when headPortrait is empty, asks the Tencent IM SDK for the user's profile and fills the
 * views in the callback. clear resets the seat to an empty state. Tapping the root opens the user
 * detail screen, but only while seat data is set.
 */
package com.zalnoza.livebit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import coil.clear
import coil.load

import com.app.base.utils.StringUtils
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.VoiceRoomUserBinding
import com.zalnoza.livebit.model.RoomDetail
import com.zalnoza.livebit.ui.user.UserDetailActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.util.Arrays

class VoiceRoomUser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var data: RoomDetail.ShangMaiData? = null
    private val binding: VoiceRoomUserBinding =
        VoiceRoomUserBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The number shown is always this index from the styled attribute, never a value from the seat
     * data.
     */
    private var index = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VoiceRoomUser, defStyleAttr, 0)
        // When the attribute is not set, it defaults to male.
        val male = array.getBoolean(0, true)
        index = array.getInteger(1, 0)
        if (male) {
            binding.tvNumber.setBackgroundResource(R.drawable.bg_voice_number_male)
        } else {
            binding.tvNumber.setBackgroundResource(R.drawable.bg_voice_number_female)
        }

        binding.root.setOnClickListener {
            // data is read at tap time, so after clear() a tap does nothing.
            data?.let {
                UserDetailActivity.start(this@VoiceRoomUser.context, it.userId!!)
            }
        }
        array.recycle()
    }


    fun setValue(value: RoomDetail.ShangMaiData) {
        val id = "${value.userId}"
        // This is stored before the async request so the callback can check whether its result is
        // still current.
        data = value
        if (StringUtils.isEmpty(value.headPortrait)) {
            // no avatar on the seat data, fetch the user profile from IM instead
            V2TIMManager.getInstance().getUsersInfo(Arrays.asList(id),
                object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                    override fun onSuccess(t: List<V2TIMUserFullInfo>?) {
                        // The identity check drops a response when the seat was cleared or rebound
                        // while the request was in flight. For example, after setValue(a) then
                        // setValue(b), the response for a returns early.
                        if (data !== value) return
                        // Only one ID was requested, so only the first profile is used. A null or
                        // empty list leaves the views unchanged.
                        t?.firstOrNull()?.let { info ->
                            binding.ivAvatar.load(info.faceUrl)
                            // Only the avatar comes from the IM profile; the name still comes from
                            // the seat data.
                            binding.tvName.text = value.userName
                            binding.tvNumber.text = index.toString()
                        }
                    }

                    // On error nothing is updated, so the views keep whatever they showed before.
                    override fun onError(code: Int, desc: String) {

                    }
                })
        } else {
            // When a portrait is present, no IM request is made.
            binding.ivAvatar.load(value.headPortrait)
            binding.tvName.text = value.userName
            binding.tvNumber.text = index.toString()
        }

    }


    fun clear() {
        // Setting data to null also makes any pending IM callback discard its result.
        data = null
        binding.ivAvatar.clear()
        // Placeholder name text for an empty seat.
        binding.tvName.text = "空位"
        binding.tvNumber.text = ""
    }

}

/*
 * Collects a room name, notice, type, cover image, background image and room card, checks them,
 * asks for the live permissions and then has the view model create the room. The room card id
 * comes from two places: the user's card loaded through the view model and the id the room-card
 * screen writes back under "key" in this back stack entry's saved state. The confirm button leads
 * through checkParams and the permission callback to viewModel.createRoom. The roomDetail observer
 * then shows or hides the progress dialog. On success it starts the anchor activity that matches
 * the room type, passing the room as JSON.
 */
package com.zalnoza.livebit.ui.room

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentCreateRoomBinding
import com.zalnoza.livebit.model.CreateRoomRequest
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.RoomUserCard
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.login.LoginActivity
import com.zalnoza.livebit.util.ProgressDialogHelper
import com.zalnoza.livebit.util.SelectPhotoHelper
import com.zalnoza.livebit.util.initToolbar
import com.zalnoza.livebit.widget.blockingClickListener
import com.tencent.qcloud.tim.tuikit.live.base.BaseFragment
import com.tencent.qcloud.tim.tuikit.live.utils.PermissionUtils
import coil.load
import coil.transform.CircleCropTransformation
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class CreateLiveRoomFragment : Hilt_CreateLiveRoomFragment() {
    /**
     * Assigned in onCreateView, together with dialogHelper, so neither may be touched before the
     * view exists.
     */
    private lateinit var binding: FragmentCreateRoomBinding
    private lateinit var dialogHelper: ProgressDialogHelper
    private val viewModel: RoomViewModel by viewModels()

    /**
     * Local file paths from the photo picker; checkParams rejects an empty value, which is what
     * lets the confirm handler unwrap both with !!.
     */
    private var headPortrait: String? = null
    private var img: String? = null
    /**
     * Starts as none, so checkParams refuses to continue until the userRoomCard observer has
     * delivered a SUCCESS result.
     */
    private var roomUserCard: Resource<RoomUserCard> = Resource.none()

    /**
     * An empty string means no card has been chosen; checkParams then sends the user to the
     * room-card screen.
     */
    private var cardId = ""

    /**
     * Sent as CreateRoomRequest.type and compared with the created room's type to pick the anchor
     * activity.
     */
    companion object {
        const val ROOM_LIVE = 1
        const val ROOM_CHAT = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCreateRoomBinding.inflate(inflater, container, false)
        // Needs the fragment's context, so it is built here and not at construction.
        dialogHelper = ProgressDialogHelper(requireContext())

        initToolbar(binding.root, R.string.title_create_room)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the room-card screen returns, its pick arrives through this live data and
        // overwrites whatever card id came from the loaded user card.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")?.observe(viewLifecycleOwner) {
            cardId = it
        }
        // The result arrives through the userRoomCard observer below.
        viewModel.getUserRoomCard()
        binding.ivCover.setOnClickListener {
            // Only the first returned path is kept and shown, cropped to a circle for the cover.
            SelectPhotoHelper.showDialog(this) {
                headPortrait = it[0]
                binding.ivCover.load(File(it[0])) {
                    transformations(CircleCropTransformation())
                }
            }
        }
        binding.ivBackground.setOnClickListener {
            SelectPhotoHelper.showDialog(this) {
                img = it[0]
                binding.ivBackground.load(File(it[0]))
            }
        }
        binding.btnConfirm.blockingClickListener {
            // Permissions are requested only after every field check passes, so an invalid form
            // never triggers a permission prompt.
            if (checkParams()) {
                // 检查权限
                requestPermissions(
                    PermissionUtils.getLivePermissions(),
                    object : BaseFragment.OnPermissionGrandCallback {
                        override fun onAllPermissionsGrand() {
                            // The paths list is ordered cover first, then background.
                            viewModel.createRoom(
                                request = CreateRoomRequest(
                                    name = binding.etRoomName.text.toString(),
                                    type = when (binding.radioGroup.checkedRadioButtonId) {
                                        R.id.rb_chat -> ROOM_CHAT
                                        else -> ROOM_LIVE
                                    },
                                    notice = binding.etNotice.text.toString(),
                                    cardId = cardId
                                ),
                                paths = mutableListOf(headPortrait!!, img!!)
                            )
                        }
                    }
                )

            }
        }
        // Each status other than success-with-data or error, for example a loading state, falls to
        // the else branch and shows the progress dialog.
        viewModel.roomDetail.observe(viewLifecycleOwner) {
            when {
                it.status == Status.SUCCESS && it.data != null -> {
                    dialogHelper.dismiss()
                    // Both branches pass the same serialized room under the "room" extra; only the
                    // target activity differs, with a chat room opening the voice-room anchor
                    // screen.
                    if (it.data!!.room.type == ROOM_CHAT) {
                        startActivity(
                            Intent(
                                requireContext(),
                                VoiceRoomAnchorActivity::class.java
                            ).apply {
                                putExtra("room", Gson().toJson(it.data))
                            }
                        )
                    } else {
                        startActivity(
                            Intent(
                                requireContext(),
                                LiveRoomAnchorActivity::class.java
                            ).apply {
                                putExtra("room", Gson().toJson(it.data))
                            }
                        )
                    }
                }
                it.status == Status.ERROR -> {
                    dialogHelper.dismiss()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    dialogHelper.show()
                }
            }
        }

        viewModel.userRoomCard.observe(viewLifecycleOwner) {
            roomUserCard = it
            // A card id picked on the room-card screen takes precedence. Otherwise, if there is no
            // card or no id, this stores "", which checkParams treats as no card chosen.
            cardId = findNavController().currentBackStackEntry?.savedStateHandle?.get<String>("key")
                ?: it.data?.userCard?.id?.toString() ?: ""
        }
    }

    /**
     * Runs the checks in order and reacts only to the first one that fails: opening login, showing
     * a toast or opening the card picker, then returning false. True is returned only from the
     * final branch, when a card id is present.
     */
    private fun checkParams(): Boolean {
        when {
            !viewModel.isLogin -> {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
            TextUtils.isEmpty(binding.etRoomName.text.toString()) -> {
                Toast.makeText(requireContext(), "房间名称不能为空", Toast.LENGTH_SHORT).show()
            }
            TextUtils.isEmpty(headPortrait) -> {
                Toast.makeText(requireContext(), "房间头像不能为空", Toast.LENGTH_SHORT).show()
            }
            TextUtils.isEmpty(binding.etNotice.text.toString()) -> {
                Toast.makeText(requireContext(), "房间公告不能为空", Toast.LENGTH_SHORT).show()
            }
            TextUtils.isEmpty(img) -> {
                Toast.makeText(requireContext(), "房间图片不能为空", Toast.LENGTH_SHORT).show()
            }
            // The card lookup must have succeeded even when a card id was already picked on the
            // room-card screen.
            roomUserCard.status != Status.SUCCESS -> {
                Toast.makeText(requireContext(), "获取房卡信息失败,请重试", Toast.LENGTH_SHORT).show()
            }
            else -> {
                if (TextUtils.isEmpty(cardId)) {
                    Toast.makeText(requireContext(), "请先选择房卡", Toast.LENGTH_SHORT).show()
                    // Passes true to the room-card screen; the id picked there comes back through
                    // the "key" observer in onViewCreated, and the user must press confirm again.
                    findNavController().navigate(
                        CreateLiveRoomFragmentDirections.toRoomCard(
                            true
                        )
                    )
                } else {
                    return true
                }
            }
        }
        return false
    }
}

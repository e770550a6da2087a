/*
 * Shows the signed-in user's profile screen: avatar, name, level, ID, four follow/view counters
 * and the verification and application status, with taps that open other screens. Profile data
 * comes from a MineViewModel scoped to the host activity; each resume asks it to reload, and
 * emissions on its setResult also trigger a reload. Its userInfo LiveData then repaints the views.
 * The two status handlers read the last value loaded rather than fetching their own.
 */
package com.zalnoza.livebit.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentMineBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.MainFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import com.zalnoza.livebit.model.VERIFIED_ERROR
import com.zalnoza.livebit.model.VERIFIED_NOT_SUBMIT
import com.zalnoza.livebit.model.VERIFIED_SUCCESS

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the listeners and observers
     * set up there can use it.
     */
    private lateinit var binding: FragmentMineBinding

    /**
     * Scoped to the activity, so other fragments in the same activity that use activityViewModels
     * get this same instance.
     */
    private val viewModel: MineViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineBinding.inflate(inflater, container, false)

        binding.labelAttention.setOnClickListener {
            navigateMineUser(MineUserListFragment.TYPE_ATTENTION)
        }

        binding.labelFans.setOnClickListener {
            navigateMineUser(MineUserListFragment.TYPE_FANS)
        }

        binding.labelMeLook.setOnClickListener {
            navigateMineUser(MineUserListFragment.TYPE_ME_LOOK)
        }

        binding.labelLookMe.setOnClickListener {
            navigateMineUser(MineUserListFragment.TYPE_LOOK_ME)
        }

        binding.tvTask.setOnClickListener {
            findNavController().navigate(R.id.to_task)
        }

        binding.tvApplyGod.setOnClickListener {
            navigateToApplyGod()
        }


        return binding.root
    }

    /**
     * Does nothing on a tap when no profile has loaded yet, because the chain stops on the first
     * null.
     */
    private fun navigateToVerified() {
        viewModel.userInfo.value?.data?.userInfo?.let {
            // Only these two states open the verification screen. VERIFIED_SUCCESS shows a toast,
            // and any other is_real value falls through to the last toast.
            if (it.is_real == VERIFIED_NOT_SUBMIT || it.is_real == VERIFIED_ERROR) {
                findNavController().navigate(
                    R.id.to_verified
                )
            } else if (it.is_real == VERIFIED_SUCCESS) {
                ToastUtil.showShortToast("已经认证成功")
            } else {
                ToastUtil.showShortToast("审核中")
            }
        }
    }

    /**
     * Follows the same pattern as navigateToVerified but tests raw is_god numbers. For example, -1
     * or 2 navigates, 1 shows the first toast, and 0 or 3 shows the second.
     */
    private fun navigateToApplyGod() {
        viewModel.userInfo.value?.data?.userInfo?.let {
            if (it.is_god == -1 || it.is_god == 2) {
                findNavController().navigate(
                    R.id.to_god_right
                )
            } else if (it.is_god == 1) {
                ToastUtil.showShortToast("您已通过大神认证")
            } else {
                ToastUtil.showShortToast("大神申请正在审核")
            }
        }
    }

    /**
     * Sends one list destination a type flag, so each of the four counter labels opens that screen
     * with its own MineUserListFragment type.
     */
    private fun navigateMineUser(type: Int) {
        val direction = MainFragmentDirections.toMineUserList(
            type = type
        )
        findNavController().navigate(direction)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.tvMyWallet.setOnClickListener {
            findNavController().navigate(
                R.id.to_my_wallet
            )
        }

        binding.tvRoomCard.setOnClickListener {
            findNavController().navigate(R.id.to_room_card)
        }

        binding.listItemInformation.setOnClickListener {
            findNavController().navigate(
                R.id.to_user_info
            )
        }

        binding.listItemVerified.setOnClickListener {
            navigateToVerified()
        }

        binding.listItemFeedback.setOnClickListener {
            findNavController().navigate(
                R.id.to_help_feedback
            )
        }

        binding.listItemInvite.setOnClickListener {
            findNavController().navigate(
                R.id.to_invite
            )
        }

        binding.listItemAbout.setOnClickListener {
            findNavController().navigate(
                R.id.to_about_us
            )
        }

        binding.listItemSetting.setOnClickListener {
            findNavController().navigate(
                R.id.to_setting
            )
        }

        binding.listItemAbout.value = "V3.2.4"

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the observer
        // is not added twice after the view is recreated.
        viewModel.userInfo.observe(viewLifecycleOwner, Observer {
            // Loading or error results change nothing, so the last successful profile stays on
            // screen.
            if (it.status == Status.SUCCESS && it.data != null) {
                val userDetail = it.data.userInfo
                binding.ivAvatar.load(
                    userDetail.head_portrait
                ) { transformations(CircleCropTransformation()) }
                binding.tvName.text = userDetail.user_name
                // Builds the label by concatenation. For example, level 5 gives "LV5" and id 1024
                // gives "ID:1024".
                binding.tvLevel.text = "LV" + userDetail.level
                binding.tvId.text = "ID:" + userDetail.id
                binding.labelAttention.value = "${it.data.follow_number}"
                binding.labelFans.value = "${it.data.fans_number}"
                binding.labelMeLook.value = "${it.data.my_see_number}"
                binding.labelLookMe.value = "${it.data.see_number}"


                binding.listItemVerified.value = userDetail.getRealStatus()
                binding.tvApplyGod.text = userDetail.getGodStatus()
            }
        })
        // Ignores the emitted value and reloads the profile on any emission.
        viewModel.setResult.observe(viewLifecycleOwner, Observer {
            viewModel.requestUserInfo()
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, so counters and statuses refresh after
        // returning from the screens opened here.
        viewModel.requestUserInfo()
    }
}

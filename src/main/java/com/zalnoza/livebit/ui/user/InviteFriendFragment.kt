/*
 * Shows the user's invite statistics from InviteFriendViewModel and lets them copy or pass on the
 * share link. The fragment observes the view model's userShare LiveData. Each successful result
 * that carries data fills in the invite count, gold balance and rule text, and stores shareUrl.
 * The copy, share and poster buttons all read that stored URL, so they do nothing until a
 * successful result arrives.
 */
package com.zalnoza.livebit.ui.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.databinding.FragmentInviteFriendBinding
import com.zalnoza.livebit.model.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteFriendFragment : Hilt_InviteFriendFragment() {

    private val viewModel: InviteFriendViewModel by viewModels()

    private lateinit var binding: FragmentInviteFriendBinding

    private var shareUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteFriendBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnCopyLink.setOnClickListener {
            copyShareUrl()
        }
        binding.btnGeneratePoster.setOnClickListener {
            generatePoster()
        }
        // This button runs the same copy as btnCopyLink and does not open a share sheet.
        binding.btnShareDirectly.setOnClickListener {
            copyShareUrl()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so binding is
        // not written after onDestroyView. Results that are not SUCCESS, or that have no data,
        // leave the last shown values and URL in place.
        viewModel.userShare.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                binding.tvInviteNumber.text = it.data!!.sonNumber.toString()
                binding.tvInviteGold.text = it.data!!.balance
                binding.tvRule.text = it.data!!.userShareInfo
                shareUrl = it.data!!.shareUrl
            }
        }
    }

    private fun copyShareUrl() {
        // With no URL yet, this returns before touching the clipboard or showing the toast.
        val url = shareUrl ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("shareUrl", url)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showShortToast("复制链接成功")
    }

    private fun generatePoster() {
        shareUrl?.let {
            // The URL becomes the poster screen's required url argument.
            findNavController().navigate(InviteFriendFragmentDirections.toInvitePoster(it))
        }
    }
}

/*
 * Shows one vote entry's details by asking VoteUserDetailViewModel for the entry whose id comes
 * from the navigation arguments, then filling the header, ranking line, image list and follow icon
 * from the voteDetail result. The follow state lives in isFollow. The detail load seeds it, the
 * follow and cancel results overwrite it, and the tvLike click reads it to choose which request to
 * send. Tapping an image opens VideoPlayActivity with the video at the same position.
 */
package com.zalnoza.livebit.ui.vote

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.VoteDetailVideoAdapter
import com.zalnoza.livebit.databinding.FragmentVoteDetailBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.VideoPlayActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoteDetailFragment : Hilt_VoteDetailFragment() {

    private val args: VoteDetailFragmentArgs by navArgs()
    private lateinit var binding: FragmentVoteDetailBinding
    private val viewModelUser: VoteUserDetailViewModel by viewModels()
    /**
     * Set from the loaded detail and indexed by image adapter positions, so images and videos are
     * matched by position only.
     */
    private var videoList: List<String>? = null
    /**
     * Null until the first successful detail load, then the server value, replaced by 1 after a
     * successful follow or 0 after a successful cancel.
     */
    private var isFollow: Int? = null
    private val adapter = VoteDetailVideoAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoteDetailBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvLike.setOnClickListener {
            // isFollow is set only by a successful detail load, so taps before then do nothing. A
            // value of 0 (not followed) follows; any other value cancels.
            isFollow?.let {
                viewModelUser.followOrCancel(viewModelUser.voteDetail.value?.data?.data?.userId!!, it != 0)
            }
        }
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            videoList?.let { list ->
                if (list.size > position) {
                    VideoPlayActivity.action(requireContext(), list[position])
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view creation sends a fresh request, and the observers use viewLifecycleOwner so
        // they are detached when the view is destroyed.
        viewModelUser.request(args.id)
        viewModelUser.voteDetail.observe(viewLifecycleOwner) {
            // Failed or empty results leave the screen and isFollow unchanged.
            if (it.status == Status.SUCCESS && it.data != null) {
                val bean = it.data
                val resultBean = bean.data
                resultBean.user.apply {
                    val avatarContext = binding.ivAvatar.context
                    Coil.imageLoader(avatarContext).enqueue(
                        ImageRequest.Builder(avatarContext).data(headPortrait).target(binding.ivAvatar).build()
                    )
                    // Example: age 24, province "A", city "B" gives "24/AB", with no separator
                    // between province and city.
                    binding.tvInfo.text = "${age}/${province}${city}"
                    binding.tvName.text = userName
                    binding.tvCharmValue.text = "魅力值：${resultBean.number}"
                    setGenderImage(gender)
                }
                binding.tvRanking.text = getRankingNumberStr(bean.ranking, bean.last_number)
                videoList = resultBean.video
                adapter.setList(resultBean.img)
                isFollow = bean.is_follow
                // Any nonzero is_follow counts as followed, the same test the tvLike click uses.
                setFollowImage(bean.is_follow != 0)
            }
        }
        viewModelUser.followResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // Only a success changes state, so a failed follow keeps the previous value and
                // icon.
                isFollow = 1
                setFollowImage(true)
            }
        }
        viewModelUser.followCancelResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                isFollow = 0
                setFollowImage(false)
            }
        }
    }

    /**
     * A value of 1 selects the male background and icon, and every other value selects the female
     * ones.
     */
    private fun setGenderImage(gender: Int) {
        if (gender == 1) {
            binding.viewHeader.setBackgroundResource(R.drawable.bg_vote_detail_male)
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_vote_male), null
            )
        } else {
            binding.viewHeader.setBackgroundResource(R.drawable.bg_vote_detail_female)
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_vote_female), null
            )
        }
    }

    /**
     * The icon is placed at the start of tvLike, replacing any other compound drawables it had.
     */
    private fun setFollowImage(isFollow: Boolean) {
        if (isFollow) {
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_like), null, null, null
            )
        } else {
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_unlike), null, null, null
            )
        }
    }

    /**
     * Colours the number parts with color_primary and makes them 15dp and bold. For current 5 the
     * text is "当前第5名" and the spans cover [3, 4), only the digit between the three-character
     * prefix and the trailing "名".
     */
    private fun getRankingNumberStr(current: Int, compare: Int): CharSequence {
        val color = ContextCompat.getColor(requireContext(), R.color.color_primary)
        val hint = SpannableStringBuilder()
        hint.append("当前第")
        hint.append("${current}名")
        hint.setSpan(ForegroundColorSpan(color), 3, hint.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        hint.setSpan(AbsoluteSizeSpan(15, true), 3, hint.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        hint.setSpan(StyleSpan(Typeface.BOLD), 3, hint.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // For rank 1 or lower, only the rank part is shown.
        if (current > 1) {
            hint.append("距上一名")
            hint.append("${compare}魅力值")
            // The end index skips the three-character "魅力值" suffix. Example: current 5 and compare
            // 120 give length 15, so the spans cover [9, 12), the digits "120".
            hint.setSpan(ForegroundColorSpan(color), hint.length - 3 - "$compare".length, hint.length - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            hint.setSpan(AbsoluteSizeSpan(15, true), hint.length - 3 - "$compare".length, hint.length - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            hint.setSpan(StyleSpan(Typeface.BOLD), hint.length - 3 - "$compare".length, hint.length - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return hint
    }
}

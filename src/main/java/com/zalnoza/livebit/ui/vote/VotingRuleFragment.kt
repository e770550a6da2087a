/*
 * Shows a vote's name, rule, prize and time range, all taken from the navigation argument. The
 * binding is inflated in onCreateView and only filled in onViewCreated, so the text is set after
 * the view exists.
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentVoteRuleBinding
import com.zalnoza.livebit.util.initToolbar

class VotingRuleFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentVoteRuleBinding

    private val args: VotingRuleFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoteRuleBinding.inflate(inflater, container, false)

        initToolbar(binding.root, R.string.title_vote_rule)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvName.text = args.vote.name
        binding.tvRule.text = args.vote.rule
        binding.tvPrize.text = args.vote.prize

        // The format string receives startTime_2 first and endTime_2 second, in that argument
        // order.
        binding.tvTime.text = getString(
            R.string.vote_format_time,
            args.vote.startTime_2,
            args.vote.endTime_2
        )
    }
}

/*
 * Shows help entries as a tree in a RecyclerView. onCreateView binds the adapter, toolbar and
 * buttons. onViewCreated then asks the view model to load entries and hands each emitted list to
 * the adapter. The adapter is a fragment field rather than part of the binding, so the same
 * instance is reattached whenever the view is recreated.
 */
package com.zalnoza.livebit.ui.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.app.base.utils.DialogUtils
import com.zalnoza.livebit.adapter.FeedbackNodeTreeAdapter
import com.zalnoza.livebit.databinding.FragmentHelpFeedbackBinding
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFeedbackFragment : Hilt_HelpFeedbackFragment() {

    private val viewModel by viewModels<FeedbackViewModel>()

    private val adapter = FeedbackNodeTreeAdapter()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = FragmentHelpFeedbackBinding.inflate(inflater, container, false)
        binding.rv.adapter = adapter
        initToolbar(binding.root, "\u5e2e\u52a9\u53cd\u9988")
        binding.btnFeedback.setOnClickListener {
            // Both buttons open this same dialog with the host activity, which is null if the
            // fragment is not attached.
            DialogUtils.danweiDialog4(activity)
        }
        binding.btnFeedbackList.setOnClickListener {
            DialogUtils.danweiDialog4(activity)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested on every view creation, before observing. Binding the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.requestHelpFeedbackList()
        viewModel.helpFeedbackList.observe(viewLifecycleOwner, {
            adapter.setList(it)
        })
    }

}

/*
 * Shows the user's feedback records in a refreshable, paged list. RefreshHelper links the refresh
 * layout and the adapter's load-more module to viewModel.requestList and passes it the page to
 * load. Results come back through viewModel.list. They go through helper.handleData, which calls
 * back with the page number and its items.
 */
package com.zalnoza.livebit.ui.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalnoza.livebit.adapter.FeedbackAdapter
import com.zalnoza.livebit.databinding.FragmentFeedbackListBinding
import com.zalnoza.livebit.model.Feedback
import com.zalnoza.livebit.util.RefreshHelper
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 反馈列表
 *
 */
@AndroidEntryPoint
class FeedbackListFragment : Hilt_FeedbackListFragment() {

    private val viewModel: FeedbackViewModel by viewModels()
    val adapter = FeedbackAdapter()

    lateinit var helper: RefreshHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFeedbackListBinding.inflate(inflater, container, false)

        initToolbar(binding.root, "我的反馈")

        // 初始化反馈列表刷新帮助类
        binding.rv.adapter = adapter
        // helper is assigned here, before the observer set up in onViewCreated can use it, so the
        // lateinit property is initialized by then.
        helper = RefreshHelper(
            binding.refresh,
            adapter.loadMoreModule
        ) { page ->
            viewModel.requestList(page)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 监听反馈列表的变化
        viewModel.list.observe(viewLifecycleOwner) {
            helper.handleData(it) { page, list ->
                if (page == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
            }
        }
    }
}

/*
 * Shows one of four paged user lists, chosen by the integer "type" argument, and lets the user
 * open a listed user's detail page. The type decides the toolbar title, which view-model request
 * RefreshHelper makes for each page, and which id a tapped row opens. Each page of results arrives
 * through viewModel.data and either replaces or extends the adapter's list. Follow and unfollow
 * results come back with the row's position and replace only that row. Only the attention list
 * responds to taps on the status view.
 */
package com.zalnoza.livebit.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.MineUserAdapter
import com.zalnoza.livebit.databinding.FragmentMineUserListBinding
import com.zalnoza.livebit.model.MineUser
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.room.dialog.BaseDialogFragment
import com.zalnoza.livebit.ui.user.UserDetailActivity
import com.zalnoza.livebit.util.RefreshHelper
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineUserListFragment : Hilt_MineUserListFragment() {
    /**
     * Type codes are stored under the "type" key, and MineUserListFragmentArgs reads that same
     * key, so newInstance and navigation arguments both reach args.type.
     */
    companion object {
        const val TYPE_ATTENTION = 0
        const val TYPE_FANS = 1
        const val TYPE_LOOK_ME = 2
        const val TYPE_ME_LOOK = 3
        fun newInstance(
            type: Int
        ) = MineUserListFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    private lateinit var binding: FragmentMineUserListBinding
    private val viewModel: MineUserViewModel by viewModels()
    private val args: MineUserListFragmentArgs by navArgs()

    private lateinit var adapter: MineUserAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineUserListBinding.inflate(inflater, container, false)
        initToolbar(binding.root, getTitle())
        adapter = MineUserAdapter(args.type)
        binding.rv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Attention and me-look rows open the target (toId), while fans and look-me rows open
            // the source (fromId). For example, a fans row opens fromId. An unknown type falls
            // back to toId.
            UserDetailActivity.start(requireContext(), when (args.type) {
                TYPE_ATTENTION -> item.toId
                TYPE_FANS -> item.fromId
                TYPE_LOOK_ME -> item.fromId
                TYPE_ME_LOOK -> item.toId
                else -> item.toId
            })
        }
        // Clicks on the status view are registered for every list type, but the listener below
        // handles them only for TYPE_ATTENTION.
        adapter.addChildClickViewIds(R.id.tv_status)
        adapter.setOnItemChildClickListener { _, _, position ->
            when (args.type) {
                TYPE_ATTENTION -> {
                    followOrCancel(position)
                }
                else -> {}
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RefreshHelper calls this with the page number to load. Both look lists share
        // requestLookList, with 1 for TYPE_LOOK_ME and 2 for TYPE_ME_LOOK. An unknown type sends
        // no request.
        val helper = RefreshHelper(binding.refresh, adapter.loadMoreModule) { page ->
            when (args.type) {
                TYPE_ATTENTION -> viewModel.requestAttentionList(page, null)
                TYPE_FANS -> viewModel.requestFansList(page, null)
                TYPE_LOOK_ME -> viewModel.requestLookList(page, 1, null)
                TYPE_ME_LOOK -> viewModel.requestLookList(page, 2, null)
            }
        }
        viewModel.data.observe(viewLifecycleOwner) {
            // Page 1 replaces the whole list, as after a pull-to-refresh, and any later page is
            // appended to the rows already shown.
            helper.handleData(it) { page, data ->
                if (page == 1) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
            }
        }
        viewModel.attentionResult.observe(viewLifecycleOwner) {
            // Only a successful result that carries data updates the list. It swaps in the
            // returned item at the position captured when the request was sent, so that position
            // must still match the row.
            if (it.status == Status.SUCCESS && it.data != null) {
                adapter.setData(it.data.position, it.data.item)
                adapter.notifyItemChanged(it.data.position)
            }
        }
        viewModel.cancelAttentionResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                adapter.setData(it.data.position, it.data.item)
                adapter.notifyItemChanged(it.data.position)
            }
        }
    }

    /**
     * An unknown type falls back to the attention title, consistent with the toId fallback used on
     * item click.
     */
    private fun getTitle(): String {
        return when (args.type) {
            TYPE_ATTENTION -> "我的关注"
            TYPE_FANS -> "我的粉丝"
            TYPE_LOOK_ME -> "谁看过我"
            TYPE_ME_LOOK -> "我看过谁"
            else -> "我的关注"
        }
    }

    private fun followOrCancel(position: Int) {
        val item = adapter.getItem(position)
        // A status of 0 sends the follow request at once. Any other status first asks for
        // confirmation, and the unfollow request is sent only from the dialog's right button.
        if (item.status == 0) {
            viewModel.attention(item, position)
        } else {
            showCancelAttentionDialog(item, position)
        }
    }

    private fun showCancelAttentionDialog(item: MineUser, position: Int) {
        val dialog = BaseDialogFragment()
        dialog.setContent("确认不再关注?")
        dialog.setRightClickListener {
            viewModel.cancelAttention(item, position)
        }
        dialog.show(childFragmentManager, "FollowConfirmDialogFragment")
    }
}

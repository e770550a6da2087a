/*
 * Shows a two-column grid of rooms for the room type passed in the fragment arguments.
 * RefreshHelper drives paging by calling the view model with a page number, and the results come
 * back through the data LiveData. Tapping a room asks the view model for that room's detail. The
 * roomDetail observer then opens the live or voice audience screen, or shows the error message as
 * a toast.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnoza.livebit.adapter.RoomAdapter
import com.zalnoza.livebit.databinding.FragmentCommonListBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.util.RefreshHelper
import com.zalnoza.livebit.util.actionIfLogin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomListItemFragment : Hilt_RoomListItemFragment() {

    companion object {
        /**
         * The type is kept in the arguments Bundle under "type", so it survives fragment
         * recreation; the refresh callback reads it back and uses 0 when no arguments are present.
         */
        fun newInstance(type: Int): RoomListItemFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = RoomListItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    val adapter = RoomAdapter()
    private lateinit var binding: FragmentCommonListBinding
    private val viewModel by viewModels<RoomViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonListBinding.inflate(inflater, container, false)
            .apply {
                rvList.layoutManager = GridLayoutManager(context, 2)
                rvList.adapter = adapter
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The detail request is made only through actionIfLogin with viewModel.isLogin, using the
        // id of the room at the tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            actionIfLogin(viewModel.isLogin) {
                viewModel.roomDetail(adapter.getItem(position).id)
            }
        }

        val refreshHelper =
            RefreshHelper(binding.refresh, adapter.loadMoreModule) { page ->
                viewModel.getRoomByType(page, arguments?.getInt("type") ?: 0)
            }

        viewModel.data.observe(viewLifecycleOwner) {
            // Page 1 replaces the whole list, so a refresh drops the old rooms; any later page,
            // e.g. page 2, appends its rooms after those already shown.
            refreshHelper.handleData(it) { page, data ->
                if (page == 1) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
            }
        }

        viewModel.roomDetail.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                // A room whose type equals CreateLiveRoomFragment.ROOM_LIVE opens the live
                // audience screen; every other type opens the voice room screen.
                if (it.data.room.type == CreateLiveRoomFragment.ROOM_LIVE) {
                    LiveRoomAudienceActivity.action(requireContext(), it.data)
                } else {
                    VoiceRoomAudienceActivity.action(requireContext(), it.data)
                }
            } else if (it.status == Status.ERROR) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

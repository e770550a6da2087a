/*
 * Shows the user's room cards in a pull-to-refresh list. When opened with needSelect set, it hands
 * the tapped card's id back to the previous screen. The view model's myRoomCardList LiveData
 * drives the UI: the list is requested when the view is created, on pull-to-refresh and when the
 * fragment is shown again. Each emitted result sets the refresh spinner and, on success, replaces
 * the adapter's list.
 */
package com.zalnoza.livebit.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.RoomCardAdapter
import com.zalnoza.livebit.databinding.FragmentRoomCardBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * RoomCard列表
 */
@AndroidEntryPoint
class RoomCardFragment : Hilt_RoomCardFragment() {

    private lateinit var binding: FragmentRoomCardBinding
    private val adapter = RoomCardAdapter()
    private val viewModel: RoomCardViewModel by viewModels()
    private val args: RoomCardFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this flag onCreateOptionsMenu is never called, so the buy menu would not appear.
        setHasOptionsMenu(true)
        binding = FragmentRoomCardBinding.inflate(inflater, container, false)
        initToolbar(binding.root, R.string.title_room_card)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.requestMyRoomCardList()

        binding.refresh.setOnRefreshListener {
            viewModel.requestMyRoomCardList()
        }
        binding.rvCard.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            // Only hand the selected card back when opened for selection
            if (args.needSelect) {
                // The id goes into the previous back-stack entry's SavedStateHandle as a String
                // under "key", so the opening screen must read it with that key and type; it is
                // set before popping so it is there when that screen resumes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "key",
                    adapter.getItem(position)!!.id.toString()
                )
                findNavController().popBackStack()
            }
        }

        viewModel.myRoomCardList.observe(viewLifecycleOwner, Observer {
            // The spinner shows only while loading; a failed result stops it and leaves the
            // current list as it was.
            binding.refresh.isRefreshing = it.status == Status.LOADING
            if (it.status == Status.SUCCESS) {
                adapter.setList(it.data?.list)
            }
        })
    }

    /**
     * Hiding and showing a fragment does not recreate its view, so onViewCreated does not run
     * again and the list is re-requested here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            viewModel.requestMyRoomCardList()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_buy, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        findNavController().navigate(R.id.to_room_card_buy)
        return super.onOptionsItemSelected(item)
    }

}

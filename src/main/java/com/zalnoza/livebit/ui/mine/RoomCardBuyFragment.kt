/*
 * Lists purchasable room cards and lets the user buy one after confirming. On view creation and on
 * every pull-to-refresh it asks RoomCardViewModel for the list, whose LiveData drives both the
 * refresh spinner and the adapter. Tapping a row opens a confirmation dialog whose message
 * highlights the card's name, price and days. Confirming calls buyCard with the card id, and
 * buyResult is reported as a toast on success or error.
 */
package com.zalnoza.livebit.ui.mine

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.RoomCardBuyAdapter
import com.zalnoza.livebit.databinding.FragmentRoomCardBuyBinding
import com.zalnoza.livebit.model.RoomCard
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomCardBuyFragment : Hilt_RoomCardBuyFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    private lateinit var binding: FragmentRoomCardBuyBinding
    private val adapter = RoomCardBuyAdapter()

    private val viewModel: RoomCardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRoomCardBuyBinding.inflate(inflater, container, false)
        initToolbar(binding.root, R.string.title_room_card_buy)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once per view creation, so a view rebuilt from the back stack reloads the list.
        viewModel.requestRoomCardList()

        binding.refresh.setOnRefreshListener {
            viewModel.requestRoomCardList()
        }

        binding.rvCard.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            showConfirmDialog(item)
        }

        viewModel.roomCardList.observe(viewLifecycleOwner) {
            // The spinner tracks only LOADING; any other status, ERROR included, stops it.
            binding.refresh.isRefreshing = it.status == Status.LOADING
            // Other states leave the adapter's current rows in place.
            if (it.status == Status.SUCCESS) {
                adapter.setList(it.data?.list)
            }
        }

        // LOADING and any other status fall to the empty branch, so nothing is shown while a
        // purchase runs.
        viewModel.buyResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    Toast.makeText(requireContext(), "购买成功", Toast.LENGTH_SHORT).show()
                }
                Status.ERROR -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    private fun showConfirmDialog(item: RoomCard) {
        AlertDialog.Builder(requireActivity())
            .setTitle("购买提醒")
            .setMessage(getDialogMessage(item))
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("购买") { dialog, _ ->
                viewModel.buyCard(item.id)
                dialog.dismiss()
            }
            .show()
    }

    private fun getDialogMessage(item: RoomCard): SpannableStringBuilder {
        val dayText = "${item.days}天"
        val color = ContextCompat.getColor(requireContext(), R.color.color_primary)
        val spannable =
            SpannableStringBuilder("您将要购买房卡").apply {
                append(item.name)
                // Index 7 is the length of the fixed prefix, so only the appended card name is
                // coloured.
                setSpan(ForegroundColorSpan(color), 7, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append("\n")
                append("将扣取费用")
                append(item.price)
                // Covers the last item.price.length characters, exactly the price just appended.
                setSpan(
                    ForegroundColorSpan(color),
                    this.length - item.price.length,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("\n")
                append("有效时间为")
                append(dayText)
                // dayText carries the day suffix, so both the number and its unit are coloured.
                setSpan(
                    ForegroundColorSpan(color),
                    this.length - dayText.length,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        return spannable
    }
}

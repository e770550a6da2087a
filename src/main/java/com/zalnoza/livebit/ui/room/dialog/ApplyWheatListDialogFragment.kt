/*
 * Shows the pending requests for the current room in a list and lets the host agree to or refuse
 * each one. The view model loads the list and the adapter shows it. A tap on agree or refuse marks
 * that row as handled, redraws it, and sends the choice to the view model. A failed decision only
 * shows a toast with the result's message.
 */
package com.zalnoza.livebit.ui.room.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.ApplyWheatAudienceAdapter
import com.zalnoza.livebit.databinding.DialogApplyWheatListBinding
import com.zalnoza.livebit.model.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyWheatListDialogFragment : Hilt_ApplyWheatListDialogFragment() {
    /**
     * Scoped to this fragment, so the list and decision results belong to this dialog and not to
     * the activity.
     */
    private val viewModel by viewModels<ApplyWheatViewModel>()
    private lateinit var binding: DialogApplyWheatListBinding
    val adapter = ApplyWheatAudienceAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before the base class builds the dialog, because the theme is read
        // when the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogApplyWheatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.adapter = adapter
        // The room id comes from the room view model that the fragment inherits; the list request
        // is sent each time the view is created.
        viewModel.requestApplyList(roomViewModel.room.room.id)
        // Only taps on these two child views reach the listener below; taps elsewhere on a row are
        // ignored.
        adapter.addChildClickViewIds(R.id.tv_agree, R.id.tv_refuse)
        adapter.setOnItemChildClickListener { _, child, position ->
            val item = adapter.getItem(position)
            // The row is flagged before the request returns, so it shows as handled even if the
            // request later fails.
            item.beenOperated = true
            adapter.notifyItemChanged(position)
            // Passes true for agree and false for refuse.
            viewModel.handleApplyWheat(item.rooms_id, item.user_id, child.id == R.id.tv_agree)
        }
        viewModel.applyList.observe(viewLifecycleOwner, Observer {
            // A result without data leaves the current list unchanged.
            if (it.data != null) {
                adapter.setList(it.data)
            }
        })
        viewModel.handleApplyResult.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.ERROR) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}

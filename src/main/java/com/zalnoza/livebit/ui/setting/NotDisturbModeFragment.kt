/*
 * Shows a settings screen titled R.string.title_setting whose notification row opens a
 * bottom-sheet dialog. onCreateView inflates and stores the binding, and onViewCreated then wires
 * the row and the sound and shock checkboxes.
 */
package com.zalnoza.livebit.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.DialogNotificationDisturbBinding
import com.zalnoza.livebit.databinding.FragmentNotDisturbModeBinding
import com.zalnoza.livebit.util.ViewUtils

class NotDisturbModeFragment : Fragment() {

  private lateinit var binding: FragmentNotDisturbModeBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentNotDisturbModeBinding.inflate(inflater, container, false)
    ViewUtils.initFragmentToolbar(this, binding.root, R.string.title_setting)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.listItemNotification.setOnClickListener {
      showNotificationDialog()
    }

    binding.checkboxSound.setOnCheckedChangeListener { _, _ -> }

    binding.checkboxShock.setOnCheckedChangeListener { _, _ -> }
  }

  /**
   * Each tap builds a fresh BottomSheetDialog with its own binding, and theme 0 makes the dialog
   * take its theme from the context. The local binding hides the fragment's field, so tvCancel
   * belongs to the dialog layout, and cancel closes only this dialog.
   */
  private fun showNotificationDialog() {
    val dialog = BottomSheetDialog(requireContext(), 0)
    val binding = DialogNotificationDisturbBinding.inflate(layoutInflater, null, false)
    dialog.setContentView(binding.root)
    binding.tvCancel.setOnClickListener {
      dialog.dismiss()
    }

    dialog.show()
  }
}

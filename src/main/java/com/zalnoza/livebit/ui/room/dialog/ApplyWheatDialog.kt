/*
 * Shows a dialog styled as a bottom sheet that lets the current user apply for a seat. It shares
 * LiveRoomViewModel with its host activity through activityViewModels, so it reads the avatar and
 * name from that model and sends applications back to it. onCreateView builds the layout with a
 * partly coloured warning. onViewCreated fills in the user data and wires the two buttons. Each
 * button calls applyWheat with its own code and then closes the dialog.
 */
package com.zalnoza.livebit.ui.room.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import coil.load
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.DialogApplyWheatBinding
import com.zalnoza.livebit.ui.room.LiveRoomViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyWheatDialog : Hilt_ApplyWheatDialog() {

    private lateinit var binding: DialogApplyWheatBinding

    private val viewModel: LiveRoomViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog so the dialog that is created uses the
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogApplyWheatBinding.inflate(inflater, container, false)
        // 设置提示
        val warning = SpannableString(getString(R.string.apply_wheat_warning))
        // Colours characters 0 to 2 of the warning with the primary colour; a warning shorter than
        // three characters makes setSpan throw IndexOutOfBoundsException.
        warning.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_primary
                )
            ), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvWarning.text = warning
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 填充用户数据
        binding.ivAvatar.load(viewModel.avatar)
        binding.tvName.text = viewModel.userName
        // 上麦点击监听
        binding.btnWheatApply.setOnClickListener {
            // The seat button sends code 2 and the centre button sends code 1; both dismiss the
            // dialog at once, without waiting for a result.
            viewModel.applyWheat(2)
            dismiss()
        }
        // 中心位申请点击监听
        binding.btnCenterApply.setOnClickListener {
            viewModel.applyWheat(1)
            dismiss()
        }
    }

}

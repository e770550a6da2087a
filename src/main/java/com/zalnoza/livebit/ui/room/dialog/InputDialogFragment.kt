/*
 * A dialog with a title, a text field and two buttons: the left one just dismisses, and the right
 * one passes the entered text to the callback and then dismisses. setTitle and setRightClick only
 * store values in fields. onViewCreated and the click handler read those fields later, so the
 * setters need to be called before the view is created, which normally means before show.
 */
package com.zalnoza.livebit.ui.room.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import com.zalnoza.livebit.databinding.DialogInputBinding

/**
 * 输入对话框
 */
class InputDialogFragment : AppCompatDialogFragment() {
    private lateinit var binding: DialogInputBinding
    /**
     * The default title shown when setTitle is never called.
     */
    private var title = "标题"
    private var rightClickListener: ((content: String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The resize mode makes the window shrink when the soft keyboard opens, instead of the
        // keyboard covering the input field.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvLeft.setOnClickListener {
            dismiss()
        }
        binding.tvRight.setOnClickListener {
            val content = binding.etContent.text.toString()
            // Only a completely empty field is rejected, with a toast, and the dialog stays open;
            // text made only of spaces passes.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(requireContext(), "请先输入对应内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // If no callback was set, the text is dropped but the dialog still closes.
            rightClickListener?.invoke(content)
            dismiss()
        }
    }

    /**
     * Takes effect only if called before onViewCreated, because the title is copied to the view
     * only there.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    fun setRightClick(listener: (content: String) -> Unit) {
        rightClickListener = listener
    }
}

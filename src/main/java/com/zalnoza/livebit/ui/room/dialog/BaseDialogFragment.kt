/*
 * Builds a confirmation dialog with a title, a content line and two buttons. Callers set the
 * content, colors, labels and callbacks through setters, then show the fragment. onViewCreated
 * applies them to the inflated layout and sets that layout as the view of a Material AlertDialog.
 * Only the title is stored in the arguments. All other settings are plain fields, so they must be
 * set before the view is created, and later changes do not reach a dialog already on screen.
 */
package com.zalnoza.livebit.ui.room.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.DialogWheatConfirmBinding
import android.app.Dialog

class BaseDialogFragment : AppCompatDialogFragment() {
    private lateinit var binding: DialogWheatConfirmBinding

    /**
     * Optional callbacks. If one is null, the button still closes the dialog.
     */
    private var leftClickListener: (() -> Unit)? = null
    private var rightClickListener: (() -> Unit)? = null

    private var content: CharSequence = ""
    private var textColor: Int? = null

    /**
     * Default button labels, used until setLeftText or setRightText replaces them.
     */
    private var leftText: CharSequence = "取消"
    private var rightText: CharSequence = "确认"
    private var rightColor: Int? = null

    companion object {
        /**
         * Stores the title in the arguments. An instance made with the bare constructor has no
         * arguments, so its title view is hidden.
         */
        fun newInstance(title: String): BaseDialogFragment {
            val bundle = Bundle().apply { putString("title", title) }
            return BaseDialogFragment().apply { arguments = bundle }
        }

        /**
         * Returns prefix + quoted name + suffix, with the quoted name in the primary color and
         * bold. For example, prefix "Invite " (7 chars) and name "Amy" give a quoted name of 5
         * chars, so both spans cover indices 7 to 12.
         */
        fun getWheatDialogContent(
            context: Context,
            userName: String,
            prefix: String,
            suffix: String
        ): SpannableString {
            val color = ContextCompat.getColor(context, R.color.color_primary)
            val displayNickName = "“" + userName + "”"
            val content = prefix + displayNickName + suffix
            val spannableStringBuilder = SpannableString(content)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color),
                prefix.length,
                prefix.length + displayNickName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                prefix.length,
                prefix.length + displayNickName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannableStringBuilder
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Creates an empty alert dialog; onViewCreated later sets the fragment's own layout as its
        // content.
        return MaterialAlertDialogBuilder(requireContext())
            .create()
    }

    fun setLeftClickListener(listener: () -> Unit) {
        this.leftClickListener = listener
    }

    fun setRightClickListener(listener: () -> Unit) {
        this.rightClickListener = listener
    }

    fun setContent(source: CharSequence) {
        this.content = source
    }

    fun setContentTextColor(textColor: Int) {
        this.textColor = textColor
    }

    fun setRightColor(color: Int) {
        this.rightColor = color
    }

    fun setLeftText(text: String) {
        this.leftText = text
    }

    fun setRightText(text: String) {
        this.rightText = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWheatConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is embedded instead of shown as a dialog, showsDialog is false and
        // there is no dialog to attach the view to. The cast relies on onCreateDialog returning an
        // AlertDialog.
        if (showsDialog) {
            (requireDialog() as AlertDialog).setView(binding.root)
        }
        if (arguments == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = arguments?.getString("title")
        }
        binding.tvContent.text = content
        // A null color keeps the color from the layout.
        textColor?.let {
            binding.tvContent.setTextColor(it)
        }
        rightColor?.let {
            binding.tvRight.setTextColor(it)
        }
        binding.tvLeft.text = leftText
        binding.tvRight.text = rightText
        // The callback runs before the dialog is dismissed.
        binding.tvLeft.setOnClickListener {
            leftClickListener?.invoke()
            dismiss()
        }
        binding.tvRight.setOnClickListener {
            rightClickListener?.invoke()
            dismiss()
        }
    }
}

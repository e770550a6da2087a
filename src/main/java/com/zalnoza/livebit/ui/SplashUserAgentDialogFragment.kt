/*
 * Modal consent dialog shown before first use. Its text has two tappable phrases, each opening a
 * web page through showPopup. Confirm runs the caller's listener and then dismisses. Cancel ends
 * the whole process. Back and outside touches are disabled, so the user must pick one of the two.
 */
package com.zalnoza.livebit.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Process
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.DialogUserAgreementBinding
import com.zalnoza.livebit.util.SpannableBuilder

class SplashUserAgentDialogFragment(): DialogFragment() {
    private lateinit var binding: DialogUserAgreementBinding
    /**
     * Stored only in this field, so it is null after the system recreates the fragment; confirm
     * then just dismisses.
     */
    private var listener: (() -> Unit)? = null
    fun setConfirmClickListener(listener: () -> Unit) {
        this.listener = listener
    }


    override fun onStart() {
        super.onStart()
        // Window tweaks go here, not in onCreateView, because the dialog window is set up by
        // onStart; a bare ColorDrawable clears the default frame.
        val window = dialog!!.window
        window?.setBackgroundDrawable(ColorDrawable())
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        // WRAP_CONTENT lets the layout set the dialog width instead of the platform default.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUserAgreementBinding.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener {
            // The listener runs before dismiss, so the caller's work starts while the dialog is
            // still attached.
            listener?.invoke()
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            // Declining the agreement leaves no way into the app: the process is terminated.
            System.exit(0);
            Process.killProcess(Process.myPid());


        }

        // Both flags stop the dialog from closing without an explicit choice.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        initContent()
        return binding.root
    }

    private fun initContent() {
        val color = ContextCompat.getColor(requireContext(), R.color.color_primary)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        val userAgreementClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPopup("http://www.site.example/webpage?interface=user_agreement")
            }

            // Draws the phrase in the primary colour with an underline so it reads as a link.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = true
            }
        }

        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPopup("http://www.site.example/webpage?interface=privacy_policy")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = true
            }
        }

        // The two click blocks forward to the matching span's onClick, which calls showPopup with
        // that page's address.
        val string = SpannableBuilder()
            .append("亲爱的用户，感谢您信任并使用C位!我们根据相关规定制定了")
            .append("《用户协议》") { click { userAgreementClickableSpan.onClick(it) } }
            .append("和")
            .append("《隐私政策》") { click { privacyPolicyClickableSpan.onClick(it) } }
            .append("如您同意，请点击“同意并继续”并开始享受")
            .build()

        binding.tvContent.text = string
    }

    /**
     * Matches the exact address string and opens it in WebViewActivity with a title; any other
     * value does nothing.
     */
    fun showPopup(type: String) {
        when (type) {

            "http://www.site.example/webpage?interface=user_agreement" -> {
                //用户协议
                WebViewActivity.action(requireContext(), "用户协议", "http://www.site.example/webpage?interface=user_agreement")
            }

            "http://www.site.example/webpage?interface=privacy_policy" -> {
                //隐私政策
                WebViewActivity.action(requireContext(), "隐私政策", "http://www.site.example/webpage?interface=privacy_policy")
            }
        }
    }
}

/*
 * Phone-number step of the login. It builds the agreement text with two tappable parts that open
 * web pages. On the button it checks the agreement box, then the number, asks the view model to
 * send a code, and moves to the code screen with the number as its argument. Results of the code
 * request are passed to ResourceStatusObserver.
 */
package com.zalnoza.livebit.ui.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.base.utils.StringUtils
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentLogin1Binding
import com.zalnoza.livebit.ui.WebViewActivity
import com.zalnoza.livebit.util.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Login1Activity's first step: with the agreement ticked, sends the SMS code to the phone and goes
 * on to VerifyCodeFragment.
 */
@AndroidEntryPoint
class Login1Fragment : Hilt_Login1Fragment() {

    private lateinit var binding: FragmentLogin1Binding
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLogin1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = ContextCompat.getColor(requireContext(), R.color.color_primary)
        // Without this movement method the click spans built below would not receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Only the two bracketed parts get a click handler and the primary colour; the other parts
        // stay plain text.
        binding.tvAgreement.text = SpannableBuilder()
            .append("我已阅读并同意")
            .append("《用户协议》") {
                click {
                    WebViewActivity.action(
                        requireContext(),
                        "用户协议",
                        "http://www.app.example/webpage?interface=user_agreement"
                    )
                }
                textColor(color)
            }
            .append("和")
            .append("《隐私政策》") {
                click {
                    WebViewActivity.action(
                        requireContext(),
                        "隐私政策",
                        "http://www.app.example/webpage?interface=privacy_policy"
                    )
                }
                textColor(color)
            }
            .build()

        binding.btnGetVerifyCode.setOnClickListener {
            // The agreement is checked first, so an unticked box shows its toast even when the
            // number is also empty.
            if (!binding.checkBox.isChecked) {
                ToastUtil.showShortToast("同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            val phone = binding.etPhone.text.toString()
            // Only emptiness is checked; any non-empty text is sent as the number.
            if (StringUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("请输入手机号")
                return@setOnClickListener
            }
            viewModel.getVerifyCode(phone)
            // Navigation does not wait for the code request to answer; the code screen starts its
            // own countdown when it opens.
            findNavController().navigate(Login1FragmentDirections.toVerifyCode(phone))
        }
        // Observed with the view's lifecycle, so the observer is dropped when the view is
        // destroyed.
        viewModel.codeResult.observe(viewLifecycleOwner, ResourceStatusObserver)
    }
}

/*
 * Code-entry step reached with the phone number. It shows the number, starts a 60-second resend
 * countdown, and logs in once six characters are typed. A successful login either goes straight to
 * finishLogin or, when the server asks for it, runs a face check. In the face check the server
 * returns a certify id, the face SDK verifies the user, and the server's result for that id is
 * parsed as the LoginInfo that ends the login. Loading and error states come through loginResult
 * and showLoginState.
 */
package com.zalnoza.livebit.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.app.base.utils.ToastUtil
import com.google.gson.Gson
import com.zalnoza.livebit.databinding.FragmentVerifyCodeBinding
import com.zalnoza.livebit.http.AppConfig
import com.zalnoza.livebit.http.MyResultListener
import com.zalnoza.livebit.model.LoginInfo
import com.zalnoza.livebit.util.LoginListener
import com.zalnoza.livebit.util.ProgressDialogHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes the SMS code sent to the "phone" argument and logs in with it as soon as all its digits
 * are typed; the login ends as on LoginFragment.
 */
@AndroidEntryPoint
class VerifyCodeFragment : Hilt_VerifyCodeFragment() {

    private lateinit var binding: FragmentVerifyCodeBinding
    private val viewModel: LoginViewModel by viewModels()
    private lateinit var progressHelper: ProgressDialogHelper
    /**
     * Set from the arguments in onViewCreated and used by the code request, the login and the face
     * check.
     */
    private lateinit var phone: String
    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyCodeBinding.inflate(inflater, container, false)
        progressHelper = ProgressDialogHelper(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is required; if it is missing, the !! throws and the screen fails to open.
        phone = requireArguments().getString("phone")!!
        binding.textView2.text = "输入验证码"
        binding.textView3.text = "验证码已发送至"
        binding.tvPhone.text = phone
        binding.ibtnClose.setOnClickListener { findNavController().navigateUp() }
        binding.ibtnWechatLogin.setOnClickListener(NoOpClickListener)
        binding.btnGetVerifyCode.setOnClickListener {
            viewModel.getVerifyCode(phone)
            startCountdown()
        }
        binding.etVerifyCode.doAfterTextChanged {
            // PasswordInputView takes 6 digits (no maxLength in the layout).
            if (it?.length == 6) {
                login(it.toString())
            }
        }
        viewModel.codeResult.observe(viewLifecycleOwner, ResourceStatusObserver)
        viewModel.loginResult.observe(viewLifecycleOwner) { showLoginState(progressHelper, it) }
        // The previous screen has just sent the code.
        startCountdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops onTick and onFinish from writing into the binding of a destroyed view.
        timer?.cancel()
        progressHelper.dismiss()
    }

    private fun startCountdown() {
        // The button stays disabled until onFinish, so no second request can be sent during the
        // countdown.
        binding.btnGetVerifyCode.isEnabled = false
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder: with 45300 ms left the button shows 45.
                binding.btnGetVerifyCode.text = "${millisUntilFinished / 1000} 秒后重新获取"
            }

            override fun onFinish() {
                binding.btnGetVerifyCode.isEnabled = true
                binding.btnGetVerifyCode.text = "获取验证码"
            }
        }.start()
    }

    private fun login(code: String) {
        viewModel.login(phone, code, object : LoginListener {
            override fun login(it: LoginInfo) {
                // The spinner opened by showLoginState is closed here, because that observer does
                // nothing on success.
                progressHelper.dismiss()
                // As on LoginFragment, is_face 2 asks for face verification first.
                if (it.data.is_face() == 2) {
                    verifyFace()
                } else {
                    finishLogin(viewModel.repository.storage, it)
                }
            }
        })
    }

    /**
     * The face check of LoginButtonClickListener: only response code 1000 fetches the result,
     * which is the login.
     */
    private fun verifyFace() {
        AppConfig.renlian(phone, ZIMFacade.getMetaInfos(requireContext()), object : MyResultListener() {
            override fun onSuccess(json: String, msg: String) {
                // The id arrives wrapped in JSON quotes, which are stripped, so "abc" becomes abc.
                val certifyId = json.replace("\"", "")
                ZIMFacadeBuilder.create(requireActivity()).verify(certifyId, true, null) { response ->
                    if (1000 == response.code) {
                        AppConfig.renlianjieguo(certifyId, object : MyResultListener() {
                            override fun onSuccess(result: String, msg: String) {
                                // The result text is parsed as a full LoginInfo and finishes the
                                // login as a normal login would.
                                finishLogin(
                                    viewModel.repository.storage,
                                    Gson().fromJson(result, LoginInfo::class.java)
                                )
                            }

                            override fun onFailure(msg: String) {
                                ToastUtil.showShortToast("认证失败")
                            }
                        })
                    } else {
                        ToastUtil.showShortToast("认证失败")
                    }
                    true
                }
            }

            override fun onFailure(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })
    }
}

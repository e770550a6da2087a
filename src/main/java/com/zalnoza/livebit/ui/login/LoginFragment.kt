package com.zalnoza.livebit.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.base.utils.StringUtils
import com.app.base.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.data.local.PreferenceStorage
import com.zalnoza.livebit.databinding.FragmentLoginBinding
import com.zalnoza.livebit.model.LoginInfo
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.lnew.lRegister.RegisterActivity
import com.zalnoza.livebit.util.ProgressDialogHelper
import com.zalnoza.livebit.util.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Login with phone + SMS code (type 0) or phone + password (type 1). The agreement must be ticked;
 * LoginButtonClickListener checks the form and runs the login, and toLogin finishes it.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    lateinit var binding: FragmentLoginBinding
    val viewModel: LoginViewModel by viewModels()
    lateinit var progressHelper: ProgressDialogHelper

    /**
     * 0: etCode holds the SMS code, 1: it holds the password.
     */
    var type = 0

    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        progressHelper = ProgressDialogHelper(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = ContextCompat.getColor(requireContext(), R.color.color_primary)
        // Without LinkMovementMethod the two links would not receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = SpannableBuilder()
            .append("我已阅读并同意")
            .append("《用户协议》", PrivacyTextStyleAlt(this, color))
            .append("和")
            .append("《隐私政策》", PrivacyTextStyle(this, color))
            .build()

        binding.btnGetVerifyCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (StringUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("请输入手机号")
                return@setOnClickListener
            }
            viewModel.getVerifyCode(phone)
            startCountdown()
        }
        binding.btnLogin.setOnClickListener(LoginButtonClickListener(this))
        binding.tvSwitchType.setOnClickListener { showType(1 - type) }
        binding.tvRegister.setOnClickListener {
            startActivity(Intent(requireContext(), RegisterActivity::class.java))
        }

        viewModel.codeResult.observe(viewLifecycleOwner, ResourceStatusObserver)
        viewModel.loginResult.observe(viewLifecycleOwner) { showLoginState(progressHelper, it) }
        showType(type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        progressHelper.dismiss()
    }

    /**
     * Shows the form of the given login type; the typed code or password is cleared.
     */
    private fun showType(type: Int) {
        this.type = type
        binding.etCode.text.clear()
        if (type == 0) {
            binding.tvTitle.text = "验证码登录"
            binding.etCode.hint = "请输入验证码"
            binding.etCode.inputType = InputType.TYPE_CLASS_NUMBER
            binding.btnGetVerifyCode.visibility = View.VISIBLE
            binding.tvSwitchType.text = "密码登录"
        } else {
            binding.tvTitle.text = "密码登录"
            binding.etCode.hint = "请输入密码"
            binding.etCode.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.btnGetVerifyCode.visibility = View.GONE
            binding.tvSwitchType.text = "验证码登录"
        }
    }

    private fun startCountdown() {
        // The button stays disabled for the 60 s, which blocks repeated requests.
        binding.btnGetVerifyCode.isEnabled = false
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnGetVerifyCode.text = "${millisUntilFinished / 1000} 秒后重新获取"
            }

            override fun onFinish() {
                binding.btnGetVerifyCode.isEnabled = true
                binding.btnGetVerifyCode.text = "获取验证码"
            }
        }.start()
    }

    fun toLogin(loginInfo: LoginInfo) {
        finishLogin(viewModel.repository.storage, loginInfo)
    }
}

/**
 * The spinner follows a login request: shown while it loads, closed with the server's message on
 * error. A success is handled by the LoginListener given to the request.
 */
internal fun showLoginState(progressHelper: ProgressDialogHelper, resource: Resource<Void>) {
    when (resource.status) {
        Status.LOADING -> progressHelper.show()
        Status.ERROR -> {
            progressHelper.dismiss()
            ToastUtil.showShortToast(resource.message)
        }
        else -> {
        }
    }
}

/**
 * Ends a login of the login screens, as RegisterActivity does after registration: the session
 * replaces whatever was stored, the IM kit logs in with the user's id and signature, the IM profile
 * gets the avatar and name, and MainActivity replaces the login task.
 */
internal fun Fragment.finishLogin(storage: PreferenceStorage, loginInfo: LoginInfo) {
    storage.clear()
    storage.token = loginInfo.api_auth
    storage.avatar = loginInfo.data.headPortrait
    storage.userName = loginInfo.data.userName
    storage.setLogin(loginInfo)
    TUIKit.login(loginInfo.data.id.toString(), loginInfo.txUserSig, object : IUIKitCallBack {
        override fun onSuccess(data: Any?) {
            val info = V2TIMUserFullInfo()
            info.setFaceUrl(loginInfo.data.headPortrait)
            info.setNickname(loginInfo.data.userName)
            lifecycleScope.launch {
                // The main screen opens once the IM profile has answered, whatever the answer.
                callbackFlow<Resource<Void>> {
                    setTimAvatar(info, loginInfo.data.headPortrait, loginInfo.data.userName)
                }.first()
                val context = requireContext()
                val intent = Intent(context, MainActivity::class.java)
                // Drops the login screens, so Back from MainActivity leaves the app.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onError(module: String?, errCode: Int, errMsg: String?) {
            Toast.makeText(requireContext(), errMsg, Toast.LENGTH_SHORT).show()
        }
    })
}

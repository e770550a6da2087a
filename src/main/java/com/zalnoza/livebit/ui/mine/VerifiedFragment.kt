/*
 * Collects a real-name verification form and submits it through VerifyViewModel: two ID photos
 * picked with SelectPhotoHelper, plus name, ID number, phone and an SMS code. onCreateView wires
 * the click handlers, and the observers in onViewCreated react to the code request and the
 * submission. The picked photo paths live in fragment fields and are read at submit time. A
 * successful submission goes to the activity-scoped MineViewModel before the fragment navigates
 * back.
 */
package com.zalnoza.livebit.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.databinding.FragmentVerifiedBinding
import com.zalnoza.livebit.model.AuthenticationRequest
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.util.SelectPhotoHelper
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class VerifiedFragment : Hilt_VerifiedFragment() {

    private lateinit var binding: FragmentVerifiedBinding

    // 身份证照片正面
    private var frontPath: String? = null

    // 身份证照片反面
    private var reversePath: String? = null

    private val viewModel: VerifyViewModel by viewModels()
    private val mineViewModel: MineViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVerifiedBinding.inflate(inflater, container, false)
        initToolbar(binding.root, "实名认证", false)

        // checkParams rejects a null or empty frontPath or reversePath, which is what keeps the
        // two !! below from throwing.
        binding.btnAuthentication.setOnClickListener {
            if (checkParams()) {
                viewModel.authentication(
                    AuthenticationRequest(
                        binding.etName.text.toString(),
                        binding.etPhone.text.toString(),
                        binding.etIdNumber.text.toString(),
                        binding.etVerifyCode.text.toString(),
                        "",
                        ""
                    ), frontPath!!, reversePath!!
                )
            }
        }

        binding.cardFront.setOnClickListener {
            // Only the first picked path is used, both for the preview and for the later
            // submission.
            SelectPhotoHelper.showDialog(this) {
                frontPath = it[0]
                binding.ivFront.load(File(it[0]))
            }
        }

        binding.cardReverse.setOnClickListener {
            SelectPhotoHelper.showDialog(this) {
                reversePath = it[0]
                binding.ivReserve.load(File(it[0]))
            }
        }

        binding.btnGetCode.setOnClickListener {
            // Only the length is checked, so any 11-character entry passes while 10 or 12
            // characters get the toast. The button stays disabled until codeResult reports success
            // or error.
            if (!TextUtils.isEmpty(binding.etPhone.text) && binding.etPhone.text.length == 11) {
                binding.btnGetCode.isEnabled = false
                viewModel.getVerifyCode(binding.etPhone.text.toString())
            } else {
                ToastUtil.showShortToast("请先输入正确的手机号")
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties each update to the current view's binding. Any
        // status other than success or error is ignored.
        viewModel.codeResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    ToastUtil.showShortToast("获取验证码成功")
                    binding.btnGetCode.isEnabled = true
                }
                Status.ERROR -> {
                    ToastUtil.showShortToast(it.message)
                    binding.btnGetCode.isEnabled = true
                }
                else -> {}
            }
        }
        viewModel.verifyResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    ToastUtil.showShortToast("提交认证成功")
                    // Passes the whole result to the activity-scoped MineViewModel before
                    // navigateUp, so the screen shown afterwards can read it.
                    mineViewModel.setResult.value = it
                    findNavController().navigateUp()
                }
                Status.ERROR -> {
                    ToastUtil.showShortToast(it.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first gap, so each tap shows one toast.
     * For example, with no photos and all text filled in, only the front-photo toast appears. Text
     * fields are checked for emptiness only.
     */
    private fun checkParams(): Boolean {
        if (TextUtils.isEmpty(frontPath)) {
            ToastUtil.showShortToast("请选择身份证头像面")
            return false
        }
        if (TextUtils.isEmpty(reversePath)) {
            ToastUtil.showShortToast("请选择身份证国徽面")
            return false
        }
        if (TextUtils.isEmpty(binding.etName.text)) {
            ToastUtil.showShortToast("请输入姓名")
            return false
        }
        if (TextUtils.isEmpty(binding.etIdNumber.text)) {
            ToastUtil.showShortToast("请输入身份证")
            return false
        }
        if (TextUtils.isEmpty(binding.etPhone.text)) {
            ToastUtil.showShortToast("请输入手机号")
            return false
        }
        if (TextUtils.isEmpty(binding.etVerifyCode.text)) {
            ToastUtil.showShortToast("请输入验证码")
            return false
        }
        return true
    }
}

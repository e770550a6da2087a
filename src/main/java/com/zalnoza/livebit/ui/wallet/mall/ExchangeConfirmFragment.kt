/*
 * Shows a confirmation screen for redeeming one mall item that arrives through navigation
 * arguments, collects a name and phone number, and submits the exchange through RedeemViewModel.
 * The binding is created and the submit button wired in onCreateView, then filled in
 * onViewCreated, which also observes the exchange result: success closes the screen by navigating
 * up, and an error shows the returned message.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.databinding.FragmentExchangeConfirmBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangeConfirmFragment : Hilt_ExchangeConfirmFragment() {

    private val args: ExchangeConfirmFragmentArgs by navArgs()

    private val viewModel: RedeemViewModel by viewModels()

    private lateinit var binding: FragmentExchangeConfirmBinding

    /**
     * Quantity used both for the displayed totals and for the submitted request; nothing in this
     * class changes it from 1.
     */
    private var number = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExchangeConfirmBinding.inflate(inflater, container, false)
        initToolbar(binding.root, "兑换确认")

        // The request is sent only when checkParams passes, so empty inputs never reach the view
        // model.
        binding.btnSubmit.setOnClickListener {
            if (checkParams())
                viewModel.submitExchange(
                    args.data.id,
                    number,
                    binding.etName.text.toString(),
                    binding.etPhone.text.toString()
                )
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The price string must parse as a float or this throws; for example, a price of "50" with
        // number 1 gives 50.0, which fills both the total and the amount fields.
        val amount = args.data.price.toFloat() * number

        binding.tvProductName.text = args.data.name
        binding.tvDes.text = args.data.describe
        binding.ivThumbnail.load(args.data.thumbnail)
        binding.tvPrice.text = args.data.price
        binding.tvUnitPrice.text = args.data.price
        binding.tvNumber.text = number.toString()
        binding.tvTotal.text = amount.toString()
        binding.tvAmount.text = "应付：${amount}积分"

        // Tied to the view lifecycle so the observer is removed when the view is destroyed;
        // statuses other than success and error are ignored.
        viewModel.exchangeResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                ToastUtil.showShortToast("兑换商品成功")
                findNavController().navigateUp()
            } else if (it.status == Status.ERROR) {
                ToastUtil.showShortToast(it.message)
            }
        }
    }

    /**
     * Phone is checked before name, so when both are empty only the phone prompt is shown.
     */
    private fun checkParams(): Boolean {
        if (TextUtils.isEmpty(binding.etPhone.text)) {
            ToastUtil.showShortToast("请先输入手机号")
            return false
        }
        if (TextUtils.isEmpty(binding.etName.text)) {
            ToastUtil.showShortToast("请先输入姓名")
            return false
        }
        return true
    }

}

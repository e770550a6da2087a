/*
 * Bottom-sheet dialog that lets the user pick a recharge amount and pay it with Alipay from inside
 * a room. RechargeViewModel's data supplies the amount list and the balance, and tapping a row
 * moves the single selected flag. The recharge button asks the view model for an order with the
 * selected number. The resulting rechargeInfo carries the Alipay order string handed to EasyPay,
 * whose callback reports the outcome.
 */
package com.zalnoza.livebit.ui.room.gift

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.app.base.utils.ToastUtil
import com.xgr.alipay.alipay.AliPay
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.RoomRechargeAdapter
import com.zalnoza.livebit.databinding.DialogRechargeBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.wallet.RechargeViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RechargeDialog : Hilt_RechargeDialog() {

    private lateinit var binding: DialogRechargeBinding

    private val viewModel: RechargeViewModel by viewModels()

    private var selectPayIndex = 0
    private val adapter = RoomRechargeAdapter()

    /**
     * Loaded in onCreateView and reused by setPayView as the border of the chosen pay option; null
     * until then.
     */
    private var borderDrawable: Drawable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, because that call builds the dialog
        // from the style set here.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRechargeBinding.inflate(inflater, container, false)
        borderDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gift_selected)
        //点击选择支付方式
        binding.tvAlipay.setOnClickListener {
            setPayView(0)
        }

        //设置币种列表
        binding.rvCurrency.adapter = adapter
        // Every flag is cleared before the tapped one is set, so at most one amount is selected;
        // the recharge button reads that flag.
        adapter.setOnItemClickListener { _, _, position ->
            val defaultNumber = adapter.getItem(position)
            for (item in adapter.data) {
                item.isSelected = false
            }
            defaultNumber.isSelected = true
            adapter.notifyDataSetChanged()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.data.observe(viewLifecycleOwner) {
            val config = it.data
            if (it.status == Status.SUCCESS) {
                if (config != null) {
                    val numberList = config.defaultNumber
                    // Preselects the first amount so the recharge button works without a tap; an
                    // empty list leaves nothing selected.
                    if (numberList.isNotEmpty()) numberList.first().isSelected = true
                    adapter.setList(numberList)
                    binding.tvBalance.text = config.balance
                }
            }
        }
        // 充值: the picked amount opens an order, which is paid with Alipay, as on the wallet's
        // recharge screen.
        binding.tvRecharge.setOnClickListener {
            adapter.data.firstOrNull { it.isSelected }?.let { viewModel.requestRecharge(it.number) }
        }
        viewModel.rechargeInfo.observe(viewLifecycleOwner) {
            val data = it.data
            // Data takes precedence over status: any Resource carrying data starts a payment, and
            // only an ERROR without data shows its message. Other data-less states do nothing.
            if (data != null) {
                val orderInfo = AlipayInfoImpli()
                orderInfo.orderInfo = data.alipay
                EasyPay.pay(AliPay(), requireActivity(), orderInfo, payCall)
            } else if (it.status == Status.ERROR) {
                ToastUtil.showShortToast(it.message)
            }
        }
    }

    /**
     * Success shows a toast and closes the dialog, while failure only shows the message, so the
     * dialog stays open.
     */
    private val payCall = object : IPayCallback {
        override fun success() {
            ToastUtil.showShortToast("支付成功")
            dismiss()
        }

        override fun failed(code: Int, message: String?) {
            ToastUtil.showShortToast(message.toString())
        }

        override fun cancel() {
        }
    }

    /**
     * Records the index and shows the border on tvAlipay only for index 0; each mark image is
     * visible only for its own index, 0 or 1.
     */
    private fun setPayView(index: Int) {
        selectPayIndex = index
        binding.tvAlipay.foreground = if (index == 0) borderDrawable else null
        binding.ivWechatMark.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
        binding.ivAlipayMark.visibility = if (index == 1) View.VISIBLE else View.INVISIBLE
    }
}

/*
 * Drives the recharge screen. The view model's data LiveData fills the list of preset amounts and
 * the balance. The user then picks a preset or types a custom amount, and both write to the shared
 * `number` string. The pay button sends that string to requestRecharge, and the returned
 * rechargeInfo carries an Alipay order string that is passed to EasyPay with payCall. `number` is
 * the only state that links the list, the text field and the button, so whichever of them changed
 * it last decides the amount paid.
 */
package com.zalnoza.livebit.ui.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.RechargeAdapter
import com.zalnoza.livebit.databinding.FragmentRechargeBinding
import com.zalnoza.livebit.model.DefaultNumber
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.util.initToolbar
import com.zalnoza.livebit.widget.blockingClickListener
import com.xgr.alipay.alipay.AliPay
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RechargeFragment : Hilt_RechargeFragment() {

    private val adapter: RechargeAdapter = RechargeAdapter()
    private val viewModel by viewModels<RechargeViewModel>()
    private lateinit var binding: FragmentRechargeBinding
    /**
     * Amount as text, set by a tapped preset, by the custom field, or by the first preset when the
     * list loads.
     */
    private var number: String = ""

    private val payCall = object : IPayCallback {
        override fun success() {
            ToastUtil.showShortToast("支付成功")
            // A successful payment re-reads the balance through the view model, which updates the
            // balance LiveData observed in onViewCreated.
            viewModel.flushBalance()
        }

        override fun failed(code: Int, message: String?) {
            ToastUtil.showShortToast(message.toString())
        }

        override fun cancel() {
            println("取消支付")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRechargeBinding.inflate(inflater, container, false)
        binding.rvRecharge.adapter = adapter

        initToolbar(binding.root, R.string.title_recharge)
        binding.btnPay.blockingClickListener {
            // Amounts below 1 stop here with a toast and no request is made; for example, a
            // cleared custom field becomes "0" and is rejected.
            if (number.toInt() < 1) {
                ToastUtil.showShortToast("最小金额不低于1元")
                return@blockingClickListener
            }
            viewModel.requestRecharge(number)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.addChildClickViewIds(R.id.cl_root)
        adapter.setOnItemChildClickListener { _, _, position ->
            val data = adapter.getItem(position) as DefaultNumber
            binding.tvPrice.text = "应付：${data.cny}"
            // Tapping a preset overrides any typed amount: the field keeps its text, but `number`
            // now follows the preset.
            number = data.number.toString()
            adapter.setSelectIndex(position)
        }
        binding.radioGroup.setOnCheckedChangeListener { _, resId ->
            binding.etCardNumber.visibility = if (resId == R.id.rb_card) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.etCustomNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                number = s.toString()
                if (number.isEmpty()) number = "0"
                binding.tvPrice.text = "应付：${number.toDouble()}"
                // Index -1 clears the highlighted preset, because the typed amount now applies.
                adapter.setSelectIndex(-1)
            }
        })

        viewModel.balance.observe(viewLifecycleOwner) {
            binding.tvBalance.text = it
        }

        viewModel.data.observe(viewLifecycleOwner) { resource ->
            val data = resource.data
            if (resource.status == Status.SUCCESS && data != null) {
                val temp = data.defaultNumber
                if (temp.isNotEmpty()) {
                    binding.tvPrice.text = "应付：${temp.first().cny}"
                    // The first preset is marked selected and becomes the default amount, so
                    // paying without choosing uses it.
                    temp[0].isSelected = true
                    number = temp.first().number.toString()
                }
                adapter.setList(temp)
                binding.tvBalance.text = data.balance
            }
        }

        viewModel.rechargeInfo.observe(viewLifecycleOwner) { resource ->
            val data = resource.data
            if (data != null) {
                val orderInfo: AlipayInfoImpli = AlipayInfoImpli()
                orderInfo.orderInfo = data.alipay
                println(orderInfo.getOrderInfo())
                // Starts Alipay in the hosting activity, and the outcome comes back through
                // payCall.
                EasyPay.pay(AliPay(), requireActivity(), orderInfo, payCall)
            }
        }
    }
}

/*
 * Shows the details of one redeemable item passed as a navigation argument: name, price,
 * description, tips, two-colour stock text, HTML content and an image banner. The view is inflated
 * and wired in onCreateView, and the texts are filled in onViewCreated. The exchange button
 * forwards the same item to the exchange-confirm screen.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.base.utils.DimenUtil
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.RedeemDetailBannerAdapter
import com.zalnoza.livebit.databinding.FragmentRedeemDetailBinding
import com.zalnoza.livebit.util.initToolbar

class RedeemDetailFragment : Fragment() {
    private lateinit var binding: FragmentRedeemDetailBinding
    private val args: RedeemDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedeemDetailBinding.inflate(inflater, container, false)
        initToolbar(binding.root, R.string.title_redeem)
        initBanner()
        binding.btnExchange.setOnClickListener {
            // The item read from args is passed on, so the confirm screen gets the same item this
            // screen shows.
            val action = RedeemDetailFragmentDirections.toExchangeConfirm(args.data)
            findNavController().navigate(action)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvName.text = args.data.name
        binding.tvPrice.text = args.data.price
        binding.tvDes.text = args.data.describe
        binding.tvTip.text = args.data.tips
        binding.tvStock.text = getStockString(args.data.stock)
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N). Older devices use the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvContent.text = Html.fromHtml(args.data.content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.tvContent.text = Html.fromHtml(args.data.content)
        }
    }

    /**
     * The label prefix is three characters long, so indexes 0 to 3 colour the label gray and the
     * rest, the number, black. For a stock of 12 the text "库存：12" is gray over 0 to 3 and black
     * over 3 to 5.
     */
    private fun getStockString(stock: Int): CharSequence {
        val stockStr = "库存：$stock"
        val spannable = SpannableString(stockStr)
        spannable.setSpan(ForegroundColorSpan(Color.GRAY), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(ForegroundColorSpan(Color.BLACK), 3, stockStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable
    }

    /**
     * 初始化轮播图
     */
    private fun initBanner() {
        // The banner loops and autoplays every 5000 ms with 10 dp rounded corners. It is tied to
        // the view lifecycle and built from args.data.img through RedeemDetailBannerAdapter.
        binding.banner
            .setCanLoop(true)
            .setAutoPlay(true)
            .setInterval(5000)
            .setRoundCorner(DimenUtil.dp2px(10))
            .setLifecycleRegistry(viewLifecycleOwner.lifecycle)
            .setIndicatorSliderWidth(DimenUtil.dp2px(6), DimenUtil.dp2px(18))
            .setIndicatorSliderColor(
                requireContext().getColor(R.color.color_bdbdbd),
                requireContext().getColor(R.color.vote_text)
            )
            .setIndicatorHeight(DimenUtil.dp2px(6))
            .setIndicatorGravity(0)
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(0)
            .setAdapter(RedeemDetailBannerAdapter())
            .create(args.data.img)
        binding.banner.setLifecycleRegistry(viewLifecycleOwner.lifecycle)
    }
}

package com.zalnoza.livebit.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.wallet.BalanceWithdrawalFragment
import com.zalnoza.livebit.ui.wallet.BillingItemFragment
import com.zalnoza.livebit.ui.wallet.BillingRecordFragment
import com.zalnoza.livebit.ui.wallet.MyWalletFragment
import com.zalnoza.livebit.ui.wallet.RechargeFragment
import com.zalnoza.livebit.ui.wallet.mall.ExchangeConfirmFragment
import com.zalnoza.livebit.ui.wallet.mall.MyRedemptionFragment
import com.zalnoza.livebit.ui.wallet.mall.MyRedemptionItemFragment
import com.zalnoza.livebit.ui.wallet.mall.RedeemDetailFragment
import com.zalnoza.livebit.ui.wallet.mall.RedeemFragment
import com.zalnoza.livebit.ui.wallet.mall.RedeemItemFragment
import com.zalnoza.livebit.vote.current
import com.zalnoza.livebit.vote.latestToast
import com.zalnoza.livebit.vote.rows
import com.zalnoza.livebit.vote.standIn
import com.zalnoza.livebit.vote.text
import com.zalnoza.livebit.vote.waitFor
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.fragment.app.Fragment
import android.os.Looper
import java.time.Duration

/** The wallet jobs as user 冯九 (13800000009). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the recharge packages sit below the form
class WalletJobsTest {

    private lateinit var token: String

    /** From the start: the 账户 tab (MineFragment), then its wallet entry. */
    private fun openWallet(): Pair<MainActivity, MyWalletFragment> {
        token = TestSession.login("13800000009").api_auth
        val main = TestSession.main()
        main.findViewById<View>(R.id.main_tab_account)!!.performClick()
        // Lets the tab switch finish, so the account screen's wallet entry exists for the next
        // lookup.
        TestSession.idle()
        main.findViewById<View>(R.id.tv_my_wallet)!!.performClick()
        return main to main.waitFor()
    }

    private fun wallet(): List<JsonObject> =
        standIn(token, "pay/wallet").getAsJsonObject("data").getAsJsonArray("wallet").map { it.asJsonObject }

    private fun points() = wallet()[1].get("balance").asString

    /**
     * Type 0 asks for every zone. Only the first page, up to ten products, is searched.
     */
    private fun product(id: Int): JsonObject =
        standIn(token, "redeem/mall_list?page=1&type=0").getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject }.first { it.get("id").asInt == id }

    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        TestSession.idle()
    }

    /** The page of [pager] at [position], selected by its tab, once it has a view. */
    private inline fun <reified T : Fragment> page(host: Fragment, position: Int): RecyclerView {
        host.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(position)!!.select()
        val pager = host.requireView().findViewById<ViewPager2>(R.id.pager)!!
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which by default is
        // the position. This waits for the selected page's fragment and its view.
        TestSession.waitUntil { host.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        // Checks that the tab click really moved the pager.
        assertEquals(position, pager.currentItem)
        val view = (host.childFragmentManager.findFragmentByTag("f$position") as T).requireView()
        // Page lists use either rv_list or rv, tried in that order.
        return view.findViewById(R.id.rv_list) ?: view.findViewById(R.id.rv)!!
    }

    /**
     * Rows that lack the given view are skipped rather than failing.
     */
    private fun names(list: RecyclerView, id: Int = R.id.tv_name) =
        list.rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** A redemption made at the stand-in, as the exchange screen sends it. */
    private fun exchangeAtStandIn(id: Int) {
        val body = FormBody.Builder().add("id", "$id").add("number", "1").add("receiver", "冯九").add("phone", "13800000009").build()
        OkHttpClient().newCall(Request.Builder().url(StubServer.start() + "api/redeem/exchange").header("ApiAuth", token).post(body).build()).execute().close()
    }

    @Test
    fun walletShowsBalancesAndOpensRecordsWithdrawalMallAndRecharge() {
        val (main, fragment) = openWallet()
        val view = fragment.requireView()
        val wallet = wallet()
        // tv_c_number shows the diamond balance (index 0), and tv_gold_number shows the points
        // balance (index 1).
        TestSession.waitUntil { view.text(R.id.tv_c_number) == wallet[0].get("balance").asString }
        assertEquals(wallet[1].get("balance").asString, view.text(R.id.tv_gold_number))

        view.findViewById<View>(R.id.btn_billing_record)!!.performClick()
        // The billing record opened here is for the diamond currency, passed as its "currencyId"
        // argument.
        assertEquals(wallet[0].get("id").asInt, main.waitFor<BillingRecordFragment>().requireArguments().getInt("currencyId"))
        back(main)
        // After each back the wallet screen is looked up again from the navigation host before the
        // next click.
        main.waitFor<MyWalletFragment>().requireView().findViewById<View>(R.id.btn_balance_withdrawal)!!.performClick()
        assertEquals("余额提现", main.waitFor<BalanceWithdrawalFragment>().requireView().text(R.id.tv_title))
        back(main)
        main.waitFor<MyWalletFragment>().requireView().findViewById<View>(R.id.btn_redeem)!!.performClick()
        main.waitFor<RedeemFragment>()
        back(main)
        main.waitFor<MyWalletFragment>().requireView().findViewById<View>(R.id.view_recharge)!!.performClick()
        assertEquals("充值", main.waitFor<RechargeFragment>().requireView().text(R.id.tv_title))
    }

    @Test
    fun billingRecordsShowEachTabsBills() {
        val (main, fragment) = openWallet()
        // Product 1 costs 50 points, so this leaves a points bill before the records are opened.
        exchangeAtStandIn(1)
        TestSession.waitUntil { fragment.requireView().text(R.id.tv_gold_number).isNotEmpty() }
        fragment.requireView().findViewById<View>(R.id.tv_gold_billing)!!.performClick()
        val records = main.waitFor<BillingRecordFragment>()
        val tabs = records.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("全部", "支出", "收入"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val all = page<BillingItemFragment>(records, 0)
        TestSession.waitUntil { all.childCount > 0 }
        assertEquals("兑换 保温杯", all.getChildAt(0).text(R.id.tv_title))
        // Only the whole part is compared, so however many decimals the screen shows, 50 followed
        // by any decimals reads as "50".
        assertEquals("50", all.getChildAt(0).text(R.id.tv_amount).substringBefore("."))
        val row = all.getChildAt(0)   // the currency's logo is an icon beside the bill's text
        // The currency icon must end at or to the left of where the title starts.
        assertTrue(row.findViewById<View>(R.id.iv_picture)!!.right <= row.findViewById<View>(R.id.tv_title)!!.left)
        val out = page<BillingItemFragment>(records, 1)
        TestSession.waitUntil { out.childCount > 0 }
        assertTrue(names(out, R.id.tv_title).all { it.startsWith("兑换") })
        val income = page<BillingItemFragment>(records, 2)
        // The income tab may hold no rows, so the test only lets the looper settle instead of
        // waiting for rows.
        TestSession.idle()
        assertTrue(names(income, R.id.tv_title).none { it.startsWith("兑换") })
    }

    @Test
    fun rechargeOfAPackageGoesToPaymentWhichAnswersUnpaid() {
        val (main, fragment) = openWallet()
        val diamonds = wallet()[0].get("balance").asString
        fragment.requireView().findViewById<View>(R.id.view_recharge)!!.performClick()
        val view = main.waitFor<RechargeFragment>().requireView()
        val packages = view.findViewById<RecyclerView>(R.id.rv_recharge)!!
        // At least two packages must be laid out, since the second one is clicked.
        TestSession.waitUntil { packages.childCount > 1 }
        assertEquals(diamonds, view.text(R.id.tv_balance))
        val shown = names(packages, R.id.textView35)
        assertEquals(listOf("60", "300", "980", "2980").take(shown.size), shown)
        packages.getChildAt(1).findViewById<View>(R.id.cl_root)!!.performClick()
        assertEquals("应付：30.0", view.text(R.id.tv_price))
        TestSession.idle()   // the chosen package looks chosen
        val (other, chosen) = (0..1).map { packages.findViewHolderForAdapterPosition(it)!!.itemView }
        // The chosen package must be selected and drawn with a background different from the other
        // one.
        assertTrue(chosen.isSelected && chosen.background.current.constantState != other.background.current.constantState)
        view.findViewById<View>(R.id.btn_pay)!!.performClick()
        TestSession.waitUntil { latestToast() == "支付服务不可用" }
        assertEquals(diamonds, wallet()[0].get("balance").asString)
    }

    @Test
    fun customRechargeAmountUnderOneGetsTheMinimumMessage() {
        val (main, fragment) = openWallet()
        fragment.requireView().findViewById<View>(R.id.view_recharge)!!.performClick()
        val view = main.waitFor<RechargeFragment>().requireView()
        TestSession.waitUntil { view.findViewById<RecyclerView>(R.id.rv_recharge)!!.childCount > 0 }
        val custom = view.findViewById<EditText>(R.id.et_custom_number)!!
        // An amount of 0 gets the minimum message at once, before any request, since the toast is
        // read right after the click.
        custom.setText("0")
        view.findViewById<View>(R.id.btn_pay)!!.performClick()
        assertEquals("最小金额不低于1元", latestToast())
        custom.setText("12")
        // A custom amount is shown as the price itself: 12 gives 12.0.
        assertEquals("应付：12.0", view.text(R.id.tv_price))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.findViewById<View>(R.id.btn_pay)!!.performClick()
        TestSession.waitUntil { latestToast() == "支付服务不可用" }
    }

    private fun openMall(): Pair<MainActivity, RedeemFragment> {
        val (main, fragment) = openWallet()
        fragment.requireView().findViewById<View>(R.id.btn_redeem)!!.performClick()
        return main to main.waitFor()
    }

    @Test
    fun mallListsProductsByZone() {
        val (_, mall) = openMall()
        val discount = page<RedeemItemFragment>(mall, 0)
        TestSession.waitUntil { discount.childCount > 0 }
        assertEquals(listOf("保温杯", "蓝牙耳机"), names(discount))
        val goddess = page<RedeemItemFragment>(mall, 1)
        TestSession.waitUntil { goddess.childCount > 0 }
        assertEquals(listOf("电影票"), names(goddess))
    }

    @Test
    fun productDetailShowsItsImagesPriceAndStock() {
        val (main, mall) = openMall()
        val list = page<RedeemItemFragment>(mall, 0)
        TestSession.waitUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val view = main.waitFor<RedeemDetailFragment>().requireView()
        // Product 1 is the first row of the first zone, the row just clicked.
        val shown = product(1)
        assertEquals("保温杯", view.text(R.id.tv_name))
        assertEquals(shown.get("price").asString, view.text(R.id.tv_price))
        assertEquals("库存：${shown.get("stock").asInt}", view.text(R.id.tv_stock))
        // The banner's first child is a ViewPager2, and its images are rows of the pager's inner
        // RecyclerView.
        val images = view.findViewById<ViewGroup>(R.id.banner)!!.getChildAt(0) as ViewPager2
        TestSession.waitUntil { (images.getChildAt(0) as RecyclerView).rows().any { it.findViewById<View>(R.id.iv_image) != null } }
    }

    @Test
    fun exchangeTakesPointsAndStockAtTheStandIn() {
        val (main, mall) = openMall()
        val before = points().toBigDecimal()
        val stock = product(1).get("stock").asInt
        val list = page<RedeemItemFragment>(mall, 0)
        TestSession.waitUntil { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.btn_exchange)!!.performClick()
        val view = main.waitFor<ExchangeConfirmFragment>().requireView()
        assertEquals("应付：50.0积分", view.text(R.id.tv_amount))
        view.findViewById<EditText>(R.id.et_name)!!.setText("冯九")
        view.findViewById<EditText>(R.id.et_phone)!!.setText("13800000009")
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        TestSession.waitUntil { latestToast() == "兑换商品成功" }
        main.waitFor<RedeemFragment>()
        // compareTo ignores scale where equals would not. For example, 100 minus 50 still matches
        // a balance written as 50.00.
        assertEquals(0, (before - 50.toBigDecimal()).compareTo(points().toBigDecimal()))
        // Stock drops by the one item exchanged.
        assertEquals(stock - 1, product(1).get("stock").asInt)
    }

    @Test
    fun exchangeFormAsksForPhoneThenNameAndShowsTheOutOfStockRefusal() {
        val (main, mall) = openMall()
        val list = page<RedeemItemFragment>(mall, 1)
        TestSession.waitUntil { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.btn_exchange)!!.performClick()
        val view = main.waitFor<ExchangeConfirmFragment>().requireView()
        val before = points()
        // With both fields empty the form asks for the phone first, then, once a phone is set, for
        // the name. Both toasts come at once, before any request.
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        assertEquals("请先输入手机号", latestToast())
        view.findViewById<EditText>(R.id.et_phone)!!.setText("13800000009")
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        assertEquals("请先输入姓名", latestToast())
        view.findViewById<EditText>(R.id.et_name)!!.setText("冯九")
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        TestSession.waitUntil { latestToast() == "库存不足" }
        // After the refusal the app stays on the form.
        assertTrue(main.current() is ExchangeConfirmFragment)
        assertEquals(before, points())
    }

    @Test
    fun myRedemptionsShowTheExchangeByStatus() {
        val (main, mall) = openMall()
        exchangeAtStandIn(2)
        // Menu item 0 of the options menu opens the user's redemptions.
        shadowOf(main).clickMenuItem(0)
        val mine = main.waitFor<MyRedemptionFragment>()
        val all = page<MyRedemptionItemFragment>(mine, 0)
        TestSession.waitUntil { all.childCount > 0 }
        assertEquals("蓝牙耳机", all.getChildAt(0).text(R.id.tv_name))
        val waiting = page<MyRedemptionItemFragment>(mine, 1)
        TestSession.waitUntil { waiting.childCount > 0 }
        assertTrue(names(waiting).contains("蓝牙耳机"))
        val used = page<MyRedemptionItemFragment>(mine, 2)
        // The third tab is expected to be empty, so the looper is only left to settle.
        TestSession.idle()
        assertTrue(names(used).isEmpty())
    }
}

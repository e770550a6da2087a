/*
 * Shows another user's profile page and the actions on it: follow, block, report, gift and chat.
 * onCreate refuses to open while the current user is hidden, then wires the click handlers and
 * calls subscribeData. subscribeData fetches the profile JSON through AppConfig into the shared
 * model field, and initUI draws the header, the trend list and the first tag panel from it. The
 * three tabs reuse one flowTag container, and each tab rebuilds it from a different section of
 * model. Follow, unfollow and unblock go through AppConfig callbacks, while block and add-friend
 * go through the view model and are handled by LiveData observers that read model again.
 */
package com.zalnoza.livebit.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.app.base.utils.StringUtils
import com.app.base.utils.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.zalnoza.livebit.App
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ActivityUserDetailBinding
import com.zalnoza.livebit.databinding.DialogInformantBlackBinding
import com.zalnoza.livebit.http.AppConfig
import com.zalnoza.livebit.http.MyResultListener
import com.zalnoza.livebit.http.json.FastJsonUtil
import com.zalnoza.livebit.java.activity.ChatActivity
import com.zalnoza.livebit.model.BlackNameModel
import com.zalnoza.livebit.model.NewDetailModel
import com.zalnoza.livebit.model.PhotoInfo
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.UserDetail
import com.zalnoza.livebit.ui.lnew.DontTaiInfoActivity
import com.zalnoza.livebit.ui.lnew.adapter.DongTai1Adapter
import com.zalnoza.livebit.ui.room.dialog.BaseDialogFragment
import com.zalnoza.livebit.ui.room.gift.GiftBottomDialog
import com.zalnoza.livebit.utils.DialogUtils
import com.previewlibrary.GPreviewBuilder
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriendResult
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import com.tencent.imsdk.v2.V2TIMConversation

@AndroidEntryPoint
class UserDetailActivity : Hilt_UserDetailActivity() {
    /**
     * Assigned only after the hidden check passes. When onCreate returns early it stays
     * uninitialized, and no other code on that path touches it.
     */
    private lateinit var binding: ActivityUserDetailBinding
    /**
     * Profile parsed from the latest getUserInfo success. It is null until the first response
     * arrives and is replaced on every refresh. Click handlers return early while it is null, and
     * the LiveData observers read user_info from it.
     */
    var model: NewDetailModel? = null

    /**
     * The hidden check runs before the layout is inflated, so a hidden user only gets a toast and
     * the activity closes without building any views. It repeats the check in start() for Intents
     * that do not come through start().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (App.is_hide == 1) {
            ToastUtil.showShortToast("您已隐身，不能查看他人主页")
            finish()
            return
        }

        binding = ActivityUserDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // Handlers are wired before the data arrives, so each one guards on model being null until
        // the first response has been parsed.
        initView()
        subscribeData()
    }

    /**
     * Supplied through Hilt by viewModels() and created lazily on first access, which happens in
     * subscribeData or in a click handler.
     */
    val viewModel by viewModels<UserDetailViewModel>()

    override fun onResume() {
        super.onResume()
    }

    private fun initView() {
        binding.btnAttention.setOnClickListener { v: View? ->
            if (model == null) return@setOnClickListener
            // An is_follow of 0 or 1 counts as already following, the same rule initUI uses, so
            // this branch unfollows; any other value follows. After either request succeeds,
            // subscribeData reloads the profile and initUI redraws the button from the new
            // is_follow. Only the unfollow path shows the server message.
            if (model!!.is_follow == 0 || model!!.is_follow == 1) {
                //取关
                AppConfig.quxiaogz(model!!.user_info.id.toString(), object : MyResultListener() {
                    override fun onSuccess(json: String?, msg: String?) {
                        ToastUtil.showShortToast(msg)
                        subscribeData()
                    }

                    override fun onFailure(msg: String?) {
                        ToastUtil.showShortToast(msg)
                    }
                })
            } else {
                //关注
                AppConfig.guanzhu(model!!.user_info.id.toString(), object : MyResultListener() {
                    override fun onSuccess(json: String?, msg: String?) {
                        subscribeData()
                    }

                    override fun onFailure(msg: String?) {
                        ToastUtil.showShortToast(msg)
                    }
                })
            }
        }

        binding.ivAvatar.setOnClickListener { v: View? -> previewAvatar() }

        binding.ivBack.setOnClickListener { v: View? -> finish() }

        // Asks the server whether this user is already blacklisted before the sheet opens. A
        // non-empty data list means blocked, and the first entry's id is the record that
        // delectBlackName needs to undo the block. On failure nothing happens and no sheet
        // appears.
        binding.ivMore.setOnClickListener { v: View? ->
            if (model == null) return@setOnClickListener
            AppConfig.isLahei("" + model!!.user_info.id, object : MyResultListener() {
                override fun onSuccess(json: String, msg: String) {
                    var list = FastJsonUtil.getList(json, "data", BlackNameModel::class.java)
                    if (list != null && list.size != 0) {
                        showBottomDialog(true, "" + list.get(0).getId())
                    } else {
                        showBottomDialog(false, "")
                    }
                }

                override fun onFailure(msg: String) {
                }
            })
        }

        binding.btnGiveGift.setOnClickListener { v: View? ->
            if (model == null) return@setOnClickListener
            DialogUtils.yaoqingDialog(this, "" + model!!.user_info.id, model!!)
        }

        binding.btnChat.setOnClickListener { v: View? ->
            if (model == null) return@setOnClickListener
            // Only sends the request. The chat opens later, in the addFriendResult observer, when
            // that result reports SUCCESS.
            viewModel.addFriend()
        }

        //资料
        binding.tvV1.setOnClickListener { view: View? ->
            binding.tvV1.setTypeface(null, Typeface.BOLD)
            binding.vv1.setVisibility(View.VISIBLE)

            binding.tvV2.setTypeface(null, Typeface.NORMAL)
            binding.vv2.setVisibility(View.INVISIBLE)

            binding.tvV3.setTypeface(null, Typeface.NORMAL)
            binding.vv3.setVisibility(View.INVISIBLE)
            // The tab styling above runs even when no profile is loaded, so the selected tab
            // changes on screen at once. Only rebuilding the tag content needs model.
            if (model == null) return@setOnClickListener
            getjibenXinxi(model!!)
        }

        //征友
        binding.tvV2.setOnClickListener { view: View? ->
            binding.tvV2.setTypeface(null, Typeface.BOLD)
            binding.vv2.setVisibility(View.VISIBLE)

            binding.tvV1.setTypeface(null, Typeface.NORMAL)
            binding.vv1.setVisibility(View.INVISIBLE)

            binding.tvV3.setTypeface(null, Typeface.NORMAL)
            binding.vv3.setVisibility(View.INVISIBLE)
            if (model == null) return@setOnClickListener
            getZeou(model!!)
        }

        //兴趣
        binding.tvV3.setOnClickListener { view: View? ->
            binding.tvV3.setTypeface(null, Typeface.BOLD)
            binding.vv3.setVisibility(View.VISIBLE)

            binding.tvV1.setTypeface(null, Typeface.NORMAL)
            binding.vv1.setVisibility(View.INVISIBLE)

            binding.tvV2.setTypeface(null, Typeface.NORMAL)
            binding.vv2.setVisibility(View.INVISIBLE)
            if (model == null) return@setOnClickListener
            getXingqu(model!!)
        }
    }

    /**
     * Called from onCreate and again after each follow or unfollow succeeds. It does the REST
     * fetch that fills model and the UI. It also asks the view model for the same user, but that
     * data observer ignores the result.
     */
    fun subscribeData() {
        var userId = intent.getIntExtra("userId", 0)
        // A userId extra of 1 is replaced by 1018 before any request. A missing extra reads as 0
        // and is sent unchanged.
        if (userId == 1) {
            userId = 1018
        }
        AppConfig.getUserInfo(userId, object : MyResultListener() {
            override fun onSuccess(json: String, msg: String) {
                // The whole response is parsed into NewDetailModel. initUI then reads user_info
                // and trend.data from it directly.
                model = FastJsonUtil.getObject(json, NewDetailModel::class.java)
                initUI(model!!)
            }

            override fun onFailure(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })
        viewModel.requestUserDetail(userId)
        viewModel.data.observe(this) { resource: Resource<UserDetail?> ->
        }

        //关注
        viewModel.attentionResult.observe(
            this
        ) { resource: Resource<Void?> ->
            if (resource.status === Status.SUCCESS) {
                // The followed look set here uses a different colour from the one initUI applies
                // for the same state.
                binding.btnAttention.setSelected(true)
                binding.btnAttention.setText("已关注")
                binding.btnAttention.setTextColor(Color.parseColor("#FFFB1B45"))
            }
        }

        //取关
        viewModel.cancelAttentionResult.observe(
            this
        ) { resource: Resource<Void?> ->
            if (resource.status === Status.SUCCESS) {
                binding.btnAttention.setSelected(false)
                binding.btnAttention.setText("关注")
                binding.btnAttention.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }

        //拉黑
        if (!viewModel.blackResult.hasObservers()) viewModel.blackResult.observe(
            this
        ) { resource: Resource<Void?> ->
            if (resource.status === Status.SUCCESS) {
                // The server-side block succeeded. The same user id now goes into the IM SDK
                // blacklist. A toast appears when that IM call succeeds, and onError shows an error
                // toast.
                val identifiers: MutableList<String> = ArrayList()
                // The IM blacklist takes string identifiers, so the numeric user id becomes a
                // one-element list.
                identifiers.add("" + model!!.user_info.id)
                TIMFriendshipManager.getInstance()
                    .addBlackList(identifiers, object : TIMValueCallBack<List<TIMFriendResult>> {
                        override fun onError(i: Int, s: String) {
                            ToastUtil.showShortToast("加入黑名单失败")
                        }

                        override fun onSuccess(timFriendResults: List<TIMFriendResult>) {
                            ToastUtil.showShortToast("加入黑名单成功！")
                        }
                    })
            } else if (resource.status === Status.ERROR) {
                // Only ERROR shows the server message. Any other status that is not SUCCESS is
                // ignored.
                ToastUtil.showShortToast(resource.message)
            }
        }

        // As with blackResult, hasObservers stops a repeat subscribeData call from attaching a
        // second observer. Without it, a single success would open the chat once for each attached
        // observer.
        if (!viewModel.addFriendResult.hasObservers()) viewModel.addFriendResult.observe(
            this
        ) { resource: Resource<Int?> ->
            if (resource.status === Status.SUCCESS) {
                // Builds a one-to-one conversation keyed by the user's id and titled with
                // user_name. It reaches ChatActivity as a Serializable extra under "chatinfo".
                val info = ChatInfo()
                info.setType(V2TIMConversation.V2TIM_C2C)
                info.setId("" + model!!.user_info.id)
                info.setChatName(model!!.user_info.user_name)
                val intent = Intent(this, ChatActivity::class.java)
                intent.putExtra("chatinfo", info as Serializable)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * Redraws everything from a freshly parsed model. It always fills the tag area with basic-info
     * content through getjibenXinxi, even if another tab label was selected before the refresh,
     * because the tab styling is not reset here.
     */
    private fun initUI(data: NewDetailModel) {
        // A gender of 1 selects the male background here and the male icon below; any other value
        // selects the female ones.
        if (data.user_info.gender == 1) {
            binding.imageView10.setImageResource(R.mipmap.bg_info_nan)
        } else {
            binding.imageView10.setImageResource(R.mipmap.bg_info_nv)
        }

        // An is_online of 1 gives the status badge one background; every other value gives the
        // other background.
        if (data.user_info.is_online == 1) {
            binding.tvZxzt.setBackgroundResource(R.drawable.bg_yuanjiao_lv)
        } else {
            binding.tvZxzt.setBackgroundResource(R.drawable.bg_yuanjiao_hui99)
        }
        binding.tvDw.setText(data.user_info.unit_type)
        getjibenXinxi(data)
        binding.tvZt.setVisibility(View.VISIBLE)
        // The four is_single values 1 to 4 each set one status label. Any other value leaves tvZt
        // visible with whatever text it already had.
        if (data.user_info.is_single == 1) {
            binding.tvZt.setText("状态：单身")
        }
        if (data.user_info.is_single == 2) {
            binding.tvZt.setText("状态：已脱单")
        }
        if (data.user_info.is_single == 3) {
            binding.tvZt.setText("状态：已结婚")
        }
        if (data.user_info.is_single == 4) {
            binding.tvZt.setText("状态：关闭交友")
        }
        //动态
        val adapter = DongTai1Adapter(data.trend.data)
        binding.rvRecycle.setLayoutManager(LinearLayoutManager(this))
        binding.rvRecycle.setAdapter(adapter)
        adapter.notifyDataSetChanged()
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val bundle = Bundle()
            bundle.putInt("trend_id", data.trend.data[i].id)
            startActivity(Intent(this, DontTaiInfoActivity::class.java).putExtras(bundle))
        }

        // The avatar URL loads through Coil, and the same URL is reused by previewAvatar for the
        // full-screen view.
        binding.ivAvatar.load(data.user_info.head_portrait)
        binding.tvName.setText(data.user_info.user_name)
        binding.tvDes.setText(data.user_info.age.toString() + " " + data.user_info.province + data.user_info.city)
        binding.tvFansNumber.setText(data.fans_number.toString())
        binding.tvVisitorNumber.setText(data.see_number.toString())
        binding.tvActive.setText(data.user_info.active)
        // Same rule as the follow button: an is_follow of 0 or 1 means followed, so the label,
        // selected state and colour match what a tap would undo.
        if (data.is_follow == 0 || data.is_follow == 1) {
            binding.btnAttention.setText("已关注")
            binding.btnAttention.setSelected(true)
            binding.btnAttention.setTextColor(Color.parseColor("#FA2076"))
        } else {
            binding.btnAttention.setText("关注")
            binding.btnAttention.setTextColor(Color.parseColor("#ffffff"))
            binding.btnAttention.setSelected(false)
        }
        // The gender icon is drawn to the left of the age and location text, at the drawable's own
        // size.
        binding.tvDes.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                if (data.user_info.gender == 1) R.drawable.ic_male else R.drawable.ic_female
            ), null, null, null
        )
    }

    /**
     * Clears flowTag first so content from another tab never mixes in. A null interest list shows
     * the no-data view; an empty list hides it and leaves the container blank.
     */
    private fun getXingqu(data: NewDetailModel) {
        var Tags: MutableList<String> = ArrayList()
        var inflater: LayoutInflater
        var tag_layout: View
        var tv_name: TextView
        inflater = LayoutInflater.from(this)
        binding.flowTag.removeAllViews()
        if (data.user_info.interest == null) {
            binding.l.llNodata.setVisibility(View.VISIBLE)
            return
        }
        binding.l.llNodata.setVisibility(View.GONE)
        Tags.addAll(data.user_info.interest)
        for (item in Tags) {
            // Inflating with a null parent drops the root layout params from tag_layout, so
            // addView gives each tag FlowLayout's default params.
            tag_layout = inflater.inflate(R.layout.tag_layout, null)
            tv_name = tag_layout.findViewById(R.id.tv_name)
            tv_name.text = item
            binding.flowTag.addView(tag_layout)
        }
    }

    /**
     * Builds one text tag per field of user_info_selection that StringUtils.isEmpty rejects, in a
     * fixed order. Some values get a label prefix and others are shown as they are; for example,
     * an age of "25" becomes "年龄25".
     */
    private fun getZeou(model: NewDetailModel) {
        var Tags: MutableList<String> = ArrayList()
        var inflater: LayoutInflater
        var tag_layout: View
        var tv_name: TextView
        inflater = LayoutInflater.from(this)
        binding.flowTag.removeAllViews()
        if (model.user_info_selection == null) {
            binding.l.llNodata.setVisibility(View.VISIBLE)
            return
        }
        binding.l.llNodata.setVisibility(View.GONE)

        val data = model.user_info_selection

        if (!StringUtils.isEmpty(data.unit_type)) {
            Tags.add("" + data.unit_type)
        }

        if (!StringUtils.isEmpty(data.age)) {
            Tags.add("年龄" + data.age)
        }

        if (!StringUtils.isEmpty(data.work_addr)) {
            Tags.add("工作地址：" + data.work_addr)
        }

        // The address tag depends only on province; city and area are appended as they are, with
        // no check.
        if (!StringUtils.isEmpty(data.province)) {
            var province: String = data.province
            var city: String = data.city
            Tags.add("常住地址：" + province + city + data.area)
        }

        // Height, education and salary each get a label prefix, as age does above. Marital status
        // and house appear unlabelled.
        if (!StringUtils.isEmpty(data.height)) {
            Tags.add("身高" + data.height)
        }

        if (!StringUtils.isEmpty(data.education)) {
            Tags.add("学历" + data.education)
        }

        if (!StringUtils.isEmpty(data.salary)) {
            Tags.add("收入" + data.salary)
        }

        if (!StringUtils.isEmpty(data.marital_status)) {
            Tags.add("" + data.marital_status)
        }


        if (!StringUtils.isEmpty(data.house)) {
            Tags.add("" + data.house)
        }

        if (!StringUtils.isEmpty(data.car)) {
            // The car count gets a unit suffix, so "1" shows as "用车情况：1辆".
            Tags.add("用车情况：" + data.car + "辆")
        }

        for (item in Tags) {
            tag_layout = inflater.inflate(R.layout.tag_layout, null)
            tv_name = tag_layout.findViewById(R.id.tv_name)
            tv_name.text = item
            binding.flowTag.addView(tag_layout)
        }
    }

    /**
     * Uses the same pattern as getZeou over user_info_base, with more fields. This tab is also the
     * default content that initUI shows after each load.
     */
    private fun getjibenXinxi(model: NewDetailModel) {
        var Tags: MutableList<String> = ArrayList()
        var inflater: LayoutInflater
        var tag_layout: View
        var tv_name: TextView
        inflater = LayoutInflater.from(this)
        binding.flowTag.removeAllViews()
        if (model.user_info_base == null) {
            binding.l.llNodata.setVisibility(View.VISIBLE)
            return
        }
        binding.l.llNodata.setVisibility(View.GONE)
        val data = model.user_info_base
        if (!StringUtils.isEmpty(data.height)) {
            Tags.add("身高" + data.height)
        }
        if (!StringUtils.isEmpty(data.weight)) {
            Tags.add("体重" + data.weight)
        }
        if (!StringUtils.isEmpty(data.work_addr)) {
            var work_addr = data.work_addr
            // All spaces are removed from the address before it is labelled, so "A B" becomes "A
            // B" without the gap, as "AB". The life_addr tag below does the same.
            Tags.add("工作地址：" + work_addr.replace(" ", ""))
        }
        if (!StringUtils.isEmpty(data.life_addr)) {
            val life_addr = data.life_addr
            Tags.add("常住地：" + life_addr.replace(" ", ""))
        }
        if (!StringUtils.isEmpty(data.education)) {
            Tags.add("" + data.education)
        }
        if (!StringUtils.isEmpty(data.job)) {
            Tags.add("" + data.job)
        }
        if (!StringUtils.isEmpty(data.salary)) {
            Tags.add("收入" + data.salary)
        }
        if (!StringUtils.isEmpty(data.marital_status)) {
            Tags.add("" + data.marital_status)
        }
        if (!StringUtils.isEmpty(data.has_child)) {
            Tags.add("" + data.has_child)
        }
        if (!StringUtils.isEmpty(data.house)) {
            // The house count gets the unit 套, while the selection tab shows house unlabelled.
            Tags.add("住房：" + data.house + "套")
        }
        if (!StringUtils.isEmpty(data.car)) {
            Tags.add("用车情况：" + data.car + "辆")
        }
        if (!StringUtils.isEmpty(data.nation)) {
            Tags.add("" + data.nation)
        }
        if (!StringUtils.isEmpty(data.blood)) {
            Tags.add(data.blood)
        }
        if (!StringUtils.isEmpty(data.is_drink)) {
            Tags.add("" + data.is_drink)
        }
        if (!StringUtils.isEmpty(data.is_smoke)) {
            Tags.add("" + data.is_smoke)
        }
        if (!StringUtils.isEmpty(data.is_pet)) {
            Tags.add("" + data.is_pet)
        }
        if (!StringUtils.isEmpty(data.cooking)) {
            Tags.add("厨艺：" + data.cooking)
        }
        for (item in Tags) {
            tag_layout = inflater.inflate(R.layout.tag_layout, null)
            tv_name = tag_layout.findViewById(R.id.tv_name)
            tv_name.text = item
            binding.flowTag.addView(tag_layout)
        }
    }

    /**
     * lh tells whether the user is already blocked, and id is the blacklist record id from
     * isLahei, used only to undo a block. The black button's label follows lh. Each action
     * dismisses the sheet as soon as its request starts, so results show only as toasts.
     */
    fun showBottomDialog(lh: Boolean, id: String?) {
        val dialog = BottomSheetDialog(this, 0)
        val dialogBinding = DialogInformantBlackBinding.inflate(layoutInflater, null, false)
        if (lh) {
            dialogBinding.tvBlack.setText("取消拉黑")
        } else {
            dialogBinding.tvBlack.setText("拉黑")
        }
        dialog.setContentView(dialogBinding.root)
        // Reporting closes this sheet and opens a confirmation dialog.
        dialogBinding.tvInformant.setOnClickListener { view ->
            showInformantDialog()
            dialog.dismiss()
        }
        dialogBinding.tvBlack.setOnClickListener { view ->
            if (lh) {
                // Unblocking runs on the server first and then in IM. The IM blacklist entry is
                // removed only after delectBlackName succeeds, and an IM error shows nothing.
                AppConfig.delectBlackName("" + id.toString(), object : MyResultListener() {
                    override fun onSuccess(json: String, msg: String) {
                        val identifiers: MutableList<String> = ArrayList()
                        identifiers.add("" + model!!.user_info.id)
                        TIMFriendshipManager.getInstance().deleteBlackList(
                            identifiers,
                            object : TIMValueCallBack<List<TIMFriendResult>> {
                                override fun onError(i: Int, s: String) {
                                }

                                override fun onSuccess(timFriendResults: List<TIMFriendResult>) {
                                    ToastUtil.showShortToast("取消成功")
                                }
                            })
                    }

                    override fun onFailure(msg: String) {
                        ToastUtil.showShortToast(msg)
                    }
                })
            } else {
                // Blocking goes through the view model. Its blackResult observer in subscribeData
                // adds the IM entry and shows the toasts.
                viewModel.black()
            }
            dialog.dismiss()
        }
        dialogBinding.tvCancel.setOnClickListener { view -> dialog.dismiss() }
        dialog.show()
    }

    private fun showInformantDialog() {
        val dialog = BaseDialogFragment()
        dialog.setContent("确认举报用户吗?")
        dialog.setContentTextColor(Color.BLACK)
        dialog.setRightText("确定")
        // confirming the report does nothing further
        dialog.setRightClickListener { }
        // An empty tag is passed, so no tag distinguishes this dialog fragment in the manager.
        dialog.show(supportFragmentManager, "")
    }

    private fun showBlackDialog() {
        val dialog = BaseDialogFragment()
        dialog.setContent("确认拉黑用户吗?")
        dialog.setContentTextColor(Color.BLACK)
        dialog.setRightText("确定")
        dialog.setRightClickListener { viewModel.black() }
        dialog.show(supportFragmentManager, "")
    }

    private fun showGiftDialog() {
        viewModel.getUsersId()?.let {
            GiftBottomDialog.newInstance(null, it).show(supportFragmentManager, "")
        }
    }

    /**
     * Returns when either the profile or its user_info is missing, so the preview never opens with
     * no URL to show.
     */
    private fun previewAvatar() {
        if (model == null || model!!.user_info == null) return
        val view = binding.ivAvatar
        // The Rect is the avatar's position relative to its parent. It is handed to the photo item
        // so the preview can animate from where the avatar sits.
        val bounds = Rect(view.left, view.top, view.right, view.bottom)
        GPreviewBuilder.from(this).setSingleData(PhotoInfo(model!!.user_info.head_portrait).apply {
            setBounds(bounds)  //这个会有放大的动画
        })
            .setSingleShowType(false)
            .setCurrentIndex(0)
            .isDisableDrag(false, 0.6f)
            .start()
    }

    companion object {
        /**
         * Refuses to launch while the current user is hidden, so no activity is created then. The
         * userId extra it sets is the one subscribeData reads, and 1 is replaced there.
         */
        fun start(context: Context, userId: Int) {
            if (App.is_hide == 1) {
                ToastUtil.showShortToast("您已隐身，不能查看他人主页")
                return
            }
            val intent = Intent(context, UserDetailActivity::class.java);
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }

    }
}

/*
 * Settings screen for the signed-in user. It wires each row to navigation, a web page, another
 * activity or a bottom-sheet dialog, and getData loads the profile into `model`. The
 * relationship-status row and the two switch rows save through setJyZt, setJydwqc and setJycypb.
 * Each of these resends the whole profile with one field changed, then calls getData again so the
 * screen shows what the server stored. The identity-switch button calls qiehuanZh, writes the
 * returned login into SharedPreferenceStorage and passes it to timLogin, which either restarts on
 * ShenHeActivity or reverts the switch. Logout marks the user offline and then waits on the view
 * model's logoutResult.
 */
package com.zalnoza.livebit.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.base.base.EventCenter
import com.app.base.utils.DialogUtils
import com.app.base.utils.SharedPreferencesUtils
import com.app.base.utils.StringUtils
import com.app.base.utils.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.zalnoza.livebit.App
import com.zalnoza.livebit.R
import com.zalnoza.livebit.data.local.SharedPreferenceStorage
import com.zalnoza.livebit.databinding.DialogClearCacheBinding
import com.zalnoza.livebit.databinding.DialogUserJyztBinding
import com.zalnoza.livebit.databinding.FragmentSettingBinding
import com.zalnoza.livebit.http.AppConfig
import com.zalnoza.livebit.http.MyResultListener
import com.zalnoza.livebit.http.json.FastJsonUtil
import com.zalnoza.livebit.model.LoginInfo
import com.zalnoza.livebit.model.MyUserInfo
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.WebViewActivity
import com.zalnoza.livebit.ui.lnew.BackListActivity
import com.zalnoza.livebit.ui.lnew.ShenHeActivity
import com.zalnoza.livebit.ui.lnew.UpdatePhoneActivity
import com.zalnoza.livebit.ui.lnew.UpdatePwdActivity
import com.zalnoza.livebit.ui.login.LoginActivity
import com.zalnoza.livebit.util.DataCleanManger
import com.zalnoza.livebit.util.initToolbar
import com.tencent.liteav.demo.beauty.utils.SPUtils
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * The fragment extends the Hilt-generated base class, which performs the injection and lets `by
 * viewModels()` build a Hilt-provided SettingViewModel.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    /**
     * The view model is scoped to this fragment, and here it is used only for logout and its
     * result.
     */
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Assigned in onCreateView and read by every click listener and by the network callbacks
     * below.
     */
    private lateinit var binding: FragmentSettingBinding
    /**
     * Set only after getUserInfo succeeds. The setJy* methods read it, so calling them before then
     * reloads the profile and saves nothing.
     */
    lateinit var model: MyUserInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        initToolbar(binding.root, R.string.title_setting)
        return binding.root
    }

    //腾讯登录
    fun timLogin(loginModel: LoginInfo?) {
        // Signs in to TUIKit with the account id as a string and the txUserSig from the login
        // response. A null loginModel throws at the first `!!` before any request is made.
        TUIKit.login(loginModel!!.data.id.toString(), loginModel!!.txUserSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                // is_examine decides the outcome: 1 keeps the new identity and restarts the UI,
                // and any other value undoes the switch made in the btnQhsf handler.
                if (loginModel!!.data.is_examine==1){
                    SPUtils.get().put("gly","1");
                    // The host activity is finished, and the NEW_TASK | CLEAR_TASK flags replace
                    // the whole task with ShenHeActivity, so back cannot return to the previous
                    // account's screens.
                    requireActivity().finish()
                    val intent = Intent(context, ShenHeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    Toast.makeText(
                        this@SettingFragment.requireContext(),
                        "登录成功", Toast.LENGTH_SHORT
                    ).show()
                }else{
                    // Reverts the switch. The token and the "gly" flag are reset whether or not
                    // outLogin succeeds.
                    AppConfig.outLogin(object : MyResultListener() {
                        override fun onSuccess(json: String, msg: String) {
                            SharedPreferencesUtils.setStringValue(context, "pref_token", "")
                            SPUtils.get().put("gly","0");
                        }

                        override fun onFailure(msg: String) {
                            SharedPreferencesUtils.setStringValue(context, "pref_token", "")
                            SPUtils.get().put("gly","0");
                        }
                    })
                    Toast.makeText(
                        this@SettingFragment.requireContext(),
                        "登录失败，您不是管理员！", Toast.LENGTH_SHORT
                    ).show()
                }

            }

            // A TUIKit error only shows its description. The token, profile and "gly" value
            // written by the switch handler are left as they are.
            override fun onError(module: String, code: Int, desc: String) {
                Toast.makeText(
                    this@SettingFragment.requireContext(),
                    desc, Toast.LENGTH_SHORT
                ).show()
            }
        })



    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile request starts before the listeners are attached. A switch toggled before it
        // returns hits the isInitialized guard in the setJy methods.
        getData()
        binding.btnQhsf.setOnClickListener {
            // The switch request is sent only after the user confirms. Dismissing the dialog does
            // nothing.
            DialogUtils.dialog(activity, "提示", "确定要却换身份吗？", object : DialogUtils.onDialogClickListener {
                    override fun isOk() {
                        AppConfig.qiehuanZh(object : MyResultListener() {
                            override fun onSuccess(json: String, msg: String) {
                                // A null parse result or an empty api_auth is treated as the
                                // server refusing the switch, and only a toast is shown.
                                val model = Gson().fromJson(json, LoginInfo::class.java)
                                if (model != null && !StringUtils.isEmpty(model!!.api_auth)) {
                                    SPUtils.get().put("gly","1");
                                    val storage = SharedPreferenceStorage(
                                        activity!!.applicationContext
                                    )
                                    // Clearing first means no field from the previous account
                                    // survives. The new token, avatar, name and login record are
                                    // then written before timLogin runs, so they are in place if
                                    // ShenHeActivity starts.
                                    storage.clear()
                                    storage.token = model!!.api_auth
                                    storage.avatar = model!!.data.headPortrait
                                    storage.userName = model!!.data.userName
                                    storage.setLogin(model)
                                    timLogin(model)

                                }else{
                                    ToastUtil.showShortToast("您无法切换身份")
                                }
                            }

                            // A failed switch request is ignored silently, and the stored login is
                            // not touched.
                            override fun onFailure(msg: String) {

                            }

                        })


                    }

                    override fun dismis() {

                    }

                })

        }
        // The nav actions and destinations come from the navigation graph of the host.
        binding.listItemNotDisturb.setOnClickListener { findNavController().navigate(R.id.to_not_disturb_mode) }
        binding.listItemRemoveAccount.setOnClickListener { findNavController().navigate(R.id.to_logout) }
        binding.listItemPrivacy.setOnClickListener { WebViewActivity.action(requireContext(),"隐私政策","http://www.app-site.example/webpage?interface=privacy_policy") }
        binding.listItemUserAgreement.setOnClickListener { WebViewActivity.action(requireContext(),"用户协议","http://www.app-site.example/webpage?interface=user_agreement") }
        binding.listGywm.setOnClickListener { findNavController().navigate(R.id.aboutUsFragment) }
        binding.listItemHmd.setOnClickListener {
            val intent = Intent(context, BackListActivity::class.java)
            startActivity(intent)
        }
        binding.listItemUpdatePhone.setOnClickListener {
            val intent = Intent(context, UpdatePhoneActivity::class.java)
            startActivity(intent)
        }
        binding.listItemUpdatePwd.setOnClickListener {
            val intent = Intent(context, UpdatePwdActivity::class.java)
            startActivity(intent)
        }
        binding.listItemCheckUpgrade.setOnClickListener { findNavController().navigate(R.id.to_check_upgrade) }
        binding.listItemCache.setOnClickListener { showClearCacheDialog() }
        // The cache size is read once when the view is created. Afterwards only
        // showClearCacheDialog updates the row.
        binding.listItemCache.setValue(DataCleanManger.getTotalCacheSize(requireContext()))
        binding.listItemShenhe.setOnClickListener {
            startActivity(Intent(context, ShenHeActivity::class.java))

        }

        if (App.is_examine==1){
            binding.listItemShenhe.visibility=View.GONE
        }else{
            binding.listItemShenhe.visibility=View.GONE
        }
        // Offline first, while the token is still valid: logout ends it, before MainActivity's own
        // offline call as it closes.
        binding.btnLogout.setOnClickListener {
            AppConfig.setOnlin(hashMapOf("is_online" to 0), object : MyResultListener() {
                override fun onSuccess(ret: String?, key: String?) = viewModel.logout()
                override fun onFailure(key: String?) = viewModel.logout()
            })
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Statuses other than SUCCESS and ERROR fall through to the empty branch.
        viewModel.logoutResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // On success the settings activity is finished and LoginActivity is started,
                    // so back does not lead to the signed-out screens.
                    requireActivity().finish()
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                }
                Status.ERROR -> {
                    Toast.makeText(this.requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        binding.listItemJyzt.setOnClickListener {
            showSexDialog()
        }
        // The check state is mapped to the server codes: checked sends "1" and unchecked sends
        // "2". The same two codes are shown by getData.
        binding.listItemDwqc.cb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                setJydwqc("1")
            }else{
                setJydwqc("2")
            }
        }
        binding.listItemCypb.cb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                setJycypb("1")
            }else{
                setJycypb("2")
            }
        }
    }

    private fun getData() {
        // The request is sent with no parameters, so the server picks the user, presumably from
        // the stored token. On success, `model` is replaced with the new parse result, and the
        // setJy methods build their maps from it.
        AppConfig.getUserInfo(HashMap<String, String>(), object : MyResultListener() {
            override fun onSuccess(json: String, msg: String) {
                model = FastJsonUtil.getObject(json, MyUserInfo::class.java) as MyUserInfo
                // is_single codes map to labels: 1 single, 2 in a relationship, 3 married, 4
                // dating closed. For example, is_single = 3 shows "已结婚". Any other code leaves the
                // row's previous text unchanged.
                if (model.getUser_info().getIs_single() == 1) {
                    binding.listItemJyzt.setValue("单身")
                } else if (model.getUser_info().getIs_single() == 2) {
                    binding.listItemJyzt.setValue("已脱单")
                } else if (model.getUser_info().getIs_single() == 3) {
                    binding.listItemJyzt.setValue("已结婚")
                } else if (model.getUser_info().getIs_single() == 4) {
                    binding.listItemJyzt.setValue("关闭交友")
                }
                // Shown as the switches' checked state (1 on, 2 off).
                binding.listItemDwqc.setValue(model.getUser_info().getIs_open_uint().toString())
                binding.listItemCypb.setValue(model.getUser_info().getIs_barrier().toString())
            }

            // On failure `model` keeps its previous value, or stays unset on the first load, so
            // later switch changes refetch instead of saving.
            override fun onFailure(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })
    }

    private fun showSexDialog() {
        // Inside the click lambdas the local `binding` shadows the fragment's field, so
        // `this.binding` is needed to reach the settings row.
        val dialog = BottomSheetDialog(requireContext(), 0)
        val binding = DialogUserJyztBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        binding.tvMale.setOnClickListener {
            // The label changes right away, before the save. If the save fails, the row keeps the
            // new label until the next getData. The codes "1" to "4" passed to setJyZt match the
            // mapping in getData.
            this.binding.listItemJyzt.setValue("单身")
            dialog.dismiss()
            setJyZt("1")
        }
        binding.tvLaz.setOnClickListener {
            this.binding.listItemJyzt.setValue("已脱单")
            dialog.dismiss()
            setJyZt("2")
        }
        binding.tvYjh.setOnClickListener {
            this.binding.listItemJyzt.setValue("已结婚")
            dialog.dismiss()
            setJyZt("3")
        }
        binding.tvGbjy.setOnClickListener {
            this.binding.listItemJyzt.setValue("关闭交友")
            dialog.dismiss()
            setJyZt("4")
        }
        // Cancel only closes the sheet, so nothing is sent.
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 设置交友状态
     */
    fun setJyZt(type: String) {
        // If the profile has not loaded yet, the tap is dropped and a fetch starts. The label set
        // by showSexDialog stays until that fetch replaces it.
        if (!::model.isInitialized) { getData(); return }
        val map = HashMap<String, String>()
        // Only is_single takes the new value. Every other field is copied from the last fetched
        // `model`, so an older fetch can send back values that were changed elsewhere since then.
        map["is_single"] = type
        map["is_open_uint"] = model!!.getUser_info().getIs_open_uint().toString()
        map["is_barrier"] = model!!.getUser_info().getIs_barrier().toString()
        map["head_portrait"] = model!!.getUser_info().getHead_portrait()
        map["user_name"] = model!!.getUser_info().getUser_name().toString()
        map["gender"] = model!!.getUser_info().getGender().toString()
        map["birthday"] = model!!.getUser_info().getBirthday_date().toString()
        map["is_hide"] = model!!.getUser_info().getIs_hide().toString()
        map["province"] = model!!.getUser_info().getProvince().toString()
        map["city"] = model!!.getUser_info().getCity().toString()
        map["area"] = model!!.getUser_info().getArea().toString()
        AppConfig.saveUserInfo(map, object : MyResultListener() {
            override fun onSuccess(json: String, msg: String) {
                // An EventCenter with code 1 is posted on the default EventBus before the refresh.
                // setJydwqc and setJycypb do not post it.
                EventBus.getDefault().post(EventCenter<Any?>(1))
                getData()
            }

            override fun onFailure(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })
    }

    /**
     * 保存 is_open_uint 设置，其余资料沿用当前值
     */
    fun setJydwqc(type: String) {
        // Same guard as in setJyZt: without a loaded profile, the switch change is not sent, and
        // the fetch that follows resets the row.
        if (!::model.isInitialized) { getData(); return }
        val map = HashMap<String, String>()
        map["is_open_uint"] = type
        // is_single is sent unchanged. The appended "" does not change the string.
        map["is_single"] = model!!.getUser_info().getIs_single().toString() + ""
        map["is_barrier"] = model!!.getUser_info().getIs_barrier().toString()
        map["head_portrait"] = model!!.getUser_info().getHead_portrait()
        map["user_name"] = model!!.getUser_info().getUser_name().toString()
        map["gender"] = model!!.getUser_info().getGender().toString()
        map["birthday"] = model!!.getUser_info().getBirthday_date().toString()
        map["is_hide"] = model!!.getUser_info().getIs_hide().toString()
        map["province"] = model!!.getUser_info().getProvince().toString()
        map["city"] = model!!.getUser_info().getCity().toString()
        map["area"] = model!!.getUser_info().getArea().toString()
        AppConfig.saveUserInfo(map, object : MyResultListener() {
            // A successful save only refreshes the rows from the server. A failed save leaves the
            // switch where the user put it, because nothing reverts it.
            override fun onSuccess(json: String, msg: String) { getData() }
            override fun onFailure(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })
    }

    /**
     * 保存 is_barrier 设置，其余资料沿用当前值
     */
    fun setJycypb(type: String) {
        // Same guard as in setJydwqc. Toggling before the profile arrives saves nothing.
        if (!::model.isInitialized) { getData(); return }
        val map = HashMap<String, String>()
        // Only is_barrier takes the new value, and the other fields copy `model` as in the other
        // two setters.
        map["is_barrier"] = type
        map["is_single"] = model!!.getUser_info().getIs_single().toString() + ""
        map["is_open_uint"] = model!!.getUser_info().getIs_open_uint().toString()
        map["head_portrait"] = model!!.getUser_info().getHead_portrait()
        map["user_name"] = model!!.getUser_info().getUser_name().toString()
        map["gender"] = model!!.getUser_info().getGender().toString()
        map["birthday"] = model!!.getUser_info().getBirthday_date().toString()
        map["is_hide"] = model!!.getUser_info().getIs_hide().toString()
        map["province"] = model!!.getUser_info().getProvince().toString()
        map["city"] = model!!.getUser_info().getCity().toString()
        map["area"] = model!!.getUser_info().getArea().toString()
        AppConfig.saveUserInfo(map, object : MyResultListener() {
            override fun onSuccess(json: String, msg: String) { getData() }
            override fun onFailure(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })
    }

    private fun showClearCacheDialog() {
        // Same pattern as showSexDialog: a bottom sheet with its own binding, whose local name
        // shadows the field.
        val dialog = BottomSheetDialog(requireContext(), 0)
        val binding = DialogClearCacheBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        // tvNotAccept is the confirm action here. It clears the caches through DataCleanManger and
        // then writes "0M" directly instead of measuring the size again.
        binding.tvNotAccept.setOnClickListener {
            DataCleanManger.clearAllCache(requireContext())
            this.binding.listItemCache.setValue("0M")
            Toast.makeText(requireContext(), "缓存已清空", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        // Cancel closes the sheet and leaves the caches and the displayed size unchanged.
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}

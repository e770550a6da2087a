/*
 * Handles the login button: it checks the form, then logs in by verification code when the
 * fragment's type is 0, or by password for any other type. Both paths call the fragment's view
 * model, and if the returned user has is_face equal to 2, a face check runs before login finishes.
 * The face check asks the server for an id using the phone number and the device meta info, runs
 * the ZIM face check with that id, then fetches the result with the same id. The result is parsed
 * into a LoginInfo and passed to the fragment's toLogin. Everything goes through the fragment's
 * binding, type, viewModel and progressHelper.
 */
package com.zalnoza.livebit.ui.login

import android.util.Log
import android.view.View
import android.widget.Toast
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.app.base.utils.StringUtils
import com.app.base.utils.ToastUtil
import com.google.gson.Gson
import com.zalnoza.livebit.http.AppConfig
import com.zalnoza.livebit.http.MyResultListener
import com.zalnoza.livebit.http.log.XLog
import com.zalnoza.livebit.model.LoginInfo
import com.zalnoza.livebit.util.LoginListener
import com.zalnoza.livebit.util.Utils

internal class LoginButtonClickListener(
    private val loginFragment: LoginFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The checks run in order, and the first one that fails shows a toast and returns, so each
        // tap shows at most one message and sends no request. The agreement checkbox is checked
        // before any input field.
        if (!loginFragment.binding.checkBox.isChecked) {
            ToastUtil.showShortToast("同意《用户协议》和《隐私政策》")
            return
        }
        if (StringUtils.isEmpty(loginFragment.binding.etPhone.text.toString())) {// 判断手机号码是否为空
            ToastUtil.showShortToast("请输入账号")
            return
        }
        // The same etCode field holds the verification code when type is 0 and the password when
        // type is 1, so only the prompt changes. Any other type value gets past both checks with
        // an empty field.
        if (StringUtils.isEmpty(loginFragment.binding.etCode.text.toString()) && loginFragment.type == 0) {// 判断验证码是否为空
            ToastUtil.showShortToast("请输入验证码")
            return
        }
        if (StringUtils.isEmpty(loginFragment.binding.etCode.text.toString()) && loginFragment.type == 1) {// 判断验证码是否为空
            ToastUtil.showShortToast("请输入密码")
            return
        }

        // Only type 0 uses code login; every other type value goes to loginmm below.
        if (loginFragment.type == 0) {
            loginFragment.viewModel.login(
                loginFragment.binding.etPhone.text.toString(),
                loginFragment.binding.etCode.text.toString(),
                object : LoginListener {
                    override fun login(it: LoginInfo) {
                        // The progress indicator is dismissed before the branch, so the face check
                        // runs without it.
                        loginFragment.progressHelper.dismiss()
                        // An is_face value of 2 starts face verification. Any other value passes
                        // the returned LoginInfo straight to toLogin.
                        if (it.data.is_face() == 2) {
                            //刷脸认证
                            val metaInfos = ZIMFacade.getMetaInfos(Utils.getContext())
                            // The phone number is read from the field again when the callback
                            // runs. If the user edited it after tapping, the edited value is sent.
                            AppConfig.renlian(
                                loginFragment.binding.etPhone.text.toString(),
                                metaInfos,
                                object : MyResultListener() {
                                    override fun onSuccess(json: String, msg: String) {
                                        // All double quotes are stripped from the reply, so a body
                                        // of "abc" with its quotes becomes abc. That bare id is
                                        // used for both the face check and the result request.
                                        ZIMFacadeBuilder.create(loginFragment.getActivity())
                                            .verify(
                                                json.replace("\"", "", false),
                                                true,
                                                null
                                            ) { response ->
                                                if (1000 == response.code) {
                                                    // Only response code 1000 leads here. The same
                                                    // stripped id asks the server for the final login
                                                    // data.
                                                    AppConfig.renlianjieguo(
                                                        json.replace("\"", "", false),
                                                        object : MyResultListener() {
                                                            override fun onSuccess(
                                                                jsonq: String,
                                                                msg: String
                                                            ) {
                                                                XLog.e(
                                                                    "json",
                                                                    jsonq
                                                                )
                                                                // The result body is parsed with Gson into a
                                                                // LoginInfo, the same type the view model delivers
                                                                // for a direct login, so toLogin handles both in the
                                                                // same way.
                                                                val logindata =
                                                                    Gson().fromJson(
                                                                        jsonq,
                                                                        LoginInfo::class.java
                                                                    )
                                                                loginFragment.toLogin(logindata)
                                                            }


                                                            // A failed result request shows a fixed failure
                                                            // text, not the server's msg.
                                                            override fun onFailure(msg: String) {
                                                                Toast.makeText(
                                                                    loginFragment.requireContext(),
                                                                    "认证失败",
                                                                    Toast.LENGTH_SHORT
                                                                )
                                                                    .show()
                                                            }
                                                        })

                                                } else {
                                                    // Any face-check code other than 1000 ends here. It
                                                    // is logged and toasted, and toLogin is never
                                                    // called.
                                                    Log.e("AliyunFace", "认证失败。")
                                                    Toast.makeText(
                                                        loginFragment.requireContext(),
                                                        "认证失败",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                                true
                                            }
                                    }


                                    // When the id request fails, the server's message is shown as
                                    // it is, unlike the fixed failure text used after the face
                                    // check.
                                    override fun onFailure(msg: String) {
                                        Toast.makeText(
                                            loginFragment.requireContext(),
                                            msg,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                })
                        } else {
                            loginFragment.toLogin(it)
                        }

                    }
                })
        } else {
            // The password path repeats the code path step by step, so any change to the face flow
            // has to be made in both branches.
            loginFragment.viewModel.loginmm(
                loginFragment.binding.etPhone.text.toString(),
                loginFragment.binding.etCode.text.toString(),
                object : LoginListener {
                    override fun login(it: LoginInfo) {
                        // 密码登录
                        loginFragment.progressHelper.dismiss()
                        if (it.data.is_face() == 2) {
                            //刷脸认证
                            val metaInfos = ZIMFacade.getMetaInfos(Utils.getContext())
                            AppConfig.renlian(
                                loginFragment.binding.etPhone.text.toString(),
                                metaInfos,
                                object : MyResultListener() {
                                    override fun onSuccess(json: String, msg: String) {
                                        ZIMFacadeBuilder.create(loginFragment.getActivity())
                                            .verify(
                                                json.replace("\"", "", false),
                                                true,
                                                null
                                            ) { response ->
                                                if (1000 == response.code) {
                                                    AppConfig.renlianjieguo(
                                                        json.replace("\"", "", false),
                                                        object : MyResultListener() {
                                                            override fun onSuccess(
                                                                jsonq: String,
                                                                msg: String
                                                            ) {
                                                                XLog.e(
                                                                    "json",
                                                                    jsonq
                                                                )
                                                                val logindata =
                                                                    Gson().fromJson(
                                                                        jsonq,
                                                                        LoginInfo::class.java
                                                                    )
                                                                loginFragment.toLogin(logindata)
                                                            }


                                                            override fun onFailure(msg: String) {
                                                                Toast.makeText(
                                                                    loginFragment.requireContext(),
                                                                    "认证失败",
                                                                    Toast.LENGTH_SHORT
                                                                )
                                                                    .show()
                                                            }
                                                        })

                                                } else {
                                                    Log.e("AliyunFace", "认证失败。")
                                                    Toast.makeText(
                                                        loginFragment.requireContext(),
                                                        "认证失败",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                                true
                                            }
                                    }

                                    override fun onFailure(msg: String) {
                                        Toast.makeText(
                                            loginFragment.requireContext(),
                                            msg,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                })
                        } else {
                            loginFragment.toLogin(it)
                        }
                    }
                })
        }
    }
}

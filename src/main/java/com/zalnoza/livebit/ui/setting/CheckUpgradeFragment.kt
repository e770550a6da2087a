/*
 * Builds the upgrade screen from fragment_check_upgrade, reading the installed version name and
 * version code once, when the view is created. The button passes the captured code to
 * checkVersion, which calls AppConfig.version and does the comparison inside the success callback.
 * The result is either a confirm dialog that opens the returned link, or a toast.
 */
package com.zalnoza.livebit.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import com.app.base.utils.DialogUtils
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.R
import com.zalnoza.livebit.http.AppConfig
import com.zalnoza.livebit.http.MyResultListener
import com.zalnoza.livebit.http.json.FastJsonUtil
import com.zalnoza.livebit.util.initToolbar

/**
 * 检查更新: shows the installed version and asks the server (AppConfig.version) for the latest.
 * A higher server "version" than the installed version code offers the download "url".
 */
class CheckUpgradeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_check_upgrade, container, false)
        initToolbar(root, "检查更新")
        val packageInfo = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0)
        root.findViewById<TextView>(R.id.tv_upgrade_version).text =
            "当前版本 V${packageInfo.versionName ?: ""}"
        // getLongVersionCode folds versionCodeMajor into the upper 32 bits, so the code is
        // compared as a Long.
        val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
        root.findViewById<View>(R.id.btn_check_upgrade).setOnClickListener {
            checkVersion(versionCode)
        }
        return root
    }

    private fun checkVersion(versionCode: Long) {
        AppConfig.version(object : MyResultListener() {
            override fun onSuccess(data: String, msg: String) {
                val url = FastJsonUtil.getString(data, "url")
                // A missing or non-numeric version becomes 0, which cannot beat any installed
                // code. For example, "105" against 104 opens the dialog, while "1.0.5" gives 0 and
                // the up-to-date toast.
                val version = FastJsonUtil.getString(data, "version")?.toLongOrNull() ?: 0
                // The reply may arrive after the fragment has left its activity, and
                // requireContext would throw at that point.
                if (!isAdded) return
                if (version > versionCode) {
                    DialogUtils.dialog(requireContext(), "提示", "当前app有新版本，是否跳转到应用市场页面？",
                        object : DialogUtils.onDialogClickListener {
                            override fun isOk() {
                                // An empty or absent url leaves the confirm button with nothing to
                                // open.
                                if (!url.isNullOrEmpty()) {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }
                            }

                            override fun dismis() {
                            }
                        })
                } else {
                    ToastUtil.showShortToast("已是最新版本")
                }
            }

            override fun onFailure(msg: String) {
                ToastUtil.showShortToast(msg)
            }
        })
    }
}

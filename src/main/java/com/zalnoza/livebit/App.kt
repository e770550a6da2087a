package com.zalnoza.livebit

import com.app.base.base.AppContext
import com.luck.picture.lib.tools.SPUtils
import com.previewlibrary.ZoomMediaLoader
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.zalnoza.livebit.util.ImageLoader
import com.zalnoza.livebit.util.Utils
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        AppContext.context = this
        Utils.init(this)
        // SplashActivity starts the SDKs when the agreement is accepted; on every later start the
        // stored "init" flag says it was, so they start here.
        if (SPUtils.getInstance().getBoolean("init", false)) {
            initSDK()
        }
    }

    companion object {
        // The current user's settings, set from the user info replies (NewHomeFragment,
        // NewMyFragment) and read by the screens that gate chats and profiles on them.
        var is_hide: Int = 0
        var is_single: Int = 0
        var is_examine: Int = 0

        /**
         * Starts what needs the user's agreement: the IM kit and the image preview loader.
         */
        fun initSDK() {
            TUIKit.init(AppContext.context, Constants.IM_APP_ID, TUIKitConfigs.getConfigs())
            ZoomMediaLoader.getInstance().init(ImageLoader())
        }
    }
}

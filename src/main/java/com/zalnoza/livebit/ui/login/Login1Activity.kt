/*
 * Shows the login screen by setting its layout and then configuring the status bar style.
 */
package com.zalnoza.livebit.ui.login

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.zalnoza.livebit.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Login1Activity : Hilt_Login1Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login1)
        // Dark font is turned off, so the status bar text and icons are drawn light.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }
}

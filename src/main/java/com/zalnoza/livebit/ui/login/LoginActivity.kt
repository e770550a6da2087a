package com.zalnoza.livebit.ui.login

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.zalnoza.livebit.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the login graph (nav_login): LoginFragment, then VerifyCodeFragment.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)
        // The login pages are light, so the status-bar icons are dark.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }
}

/*
 * Shows one of three splash images at random, then gates startup on the stored "init" flag. On
 * first launch the agreement dialog must be confirmed before the SDK is initialised and the
 * countdown starts. Later launches go straight to a four-second countdown. The countdown ends, or
 * the user taps the timer text, and navigateToNextActivity picks the login, ShenHeActivity or main
 * screen and finishes. The timer field is assigned only in startTime, so onDestroy must check it
 * before cancelling.
 */
package com.zalnoza.livebit.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.base.base.AppContext
import com.app.base.utils.SharedPreferencesUtils
import com.app.base.utils.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.zalnoza.livebit.App
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.ui.lnew.ShenHeActivity
import com.zalnoza.livebit.ui.login.LoginActivity
import com.luck.picture.lib.tools.SPUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var tv_time: TextView
    private lateinit var ll_time: LinearLayout
    /**
     * Candidate splash images; getRandomSplash picks one with equal chance.
     */
    private val splash= intArrayOf(R.mipmap.splash1,R.mipmap.splash2,R.mipmap.splash3)

    private lateinit var iv_splash:ImageView

    private val viewModel by viewModels<SplashViewModel>()

    private lateinit var timer: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        tv_time = findViewById(R.id.tv_time)
        ll_time=findViewById(R.id.ll_time)
        iv_splash=findViewById(R.id.iv_splash)
        iv_splash.setImageResource(getRandomSplash())


        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // "init" is written only by the dialog's confirm handler, so the dialog appears until the
        // user has accepted once.
        if (SPUtils.getInstance().getBoolean("init", false)){
            startTime()
        }else{
            val dialog= SplashUserAgentDialogFragment()
            // Order matters: consent is recorded and persisted before App.initSDK runs, so the SDK
            // is never initialised before acceptance.
            dialog.setConfirmClickListener {
                viewModel.startApp()
                SPUtils.getInstance().put("init",true)
                App.initSDK()
                startTime()

            }
            dialog.show(supportFragmentManager, "")
        }
        // Skips the wait; because navigation finishes the activity, onDestroy then cancels the
        // still-running timer.
        tv_time.setOnClickListener {
            navigateToNextActivity()
        }
    }

     fun getRandomSplash():Int{
        // nextInt(3) yields 0, 1 or 2, so the index is always in range.
        val index = Random().nextInt(splash.size)
        return splash[index]
    }

    private fun startTime(){

        ll_time.visibility=View.VISIBLE
        // A 4000 ms countdown ticking every 1000 ms; integer division truncates, so 3999 ms
        // remaining shows 3.
        timer=object :CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000)
                updateUI(seconds)
            }

            override fun onFinish() {
                navigateToNextActivity()
            }
        }
        timer.start()
    }

    private fun updateUI(secondsLeft: Long) {
        tv_time.text ="${secondsLeft} s后关闭"
    }
    private fun navigateToNextActivity() {
        // An empty stored token means the user is not logged in.
        if (StringUtils.isEmpty(SharedPreferencesUtils.getStringValue(
                AppContext.context,
                "pref_token",
                ""
            ))) {//未登录
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)


        } else {

            // With a token, a stored "gly" value of "1" routes to ShenHeActivity; any other value
            // goes to the main screen.
            if(com.tencent.liteav.demo.beauty.utils.SPUtils.get().getString("gly")=="1"){
                val intent = Intent(this, ShenHeActivity::class.java)
                startActivity(intent)

            }else{
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)

            }

        }

        // Runs on every branch, so Back from the next screen never returns to the splash.
        finish()  // 结束当前的页面
    }

    override fun onDestroy() {
        super.onDestroy()
        // the timer only exists once the agreement has been accepted
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }

}

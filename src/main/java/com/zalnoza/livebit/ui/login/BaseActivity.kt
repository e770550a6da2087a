package com.zalnoza.livebit.ui.login

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the login activities (LoginActivity, Login1Activity); their Hilt_ bases extend it.
 */
abstract class BaseActivity : AppCompatActivity()

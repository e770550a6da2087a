/*
 * Hosts the app's main navigation screen and ties app-wide state to its lifetime. On create it
 * sets dark status-bar icons, starts observing the view model's login result, and looks up the nav
 * controller from the host fragment. It then listens for destination changes and marks the member
 * online. On destroy it stops listening and marks the member offline. On every destination change
 * it hides the soft keyboard from whichever view has focus. AutoSize scales layouts against a 375
 * dp design width.
 */
package com.zalnoza.livebit

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main),
    CustomAdapt, NavController.OnDestinationChangedListener {

    /**
     * Set in onCreate. onDestroy reads it, so it relies on onCreate having finished.
     */
    private lateinit var navController: NavController

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // An active observer keeps the login flow collected.
        viewModel.timResult.observe(this) {
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(this)
        // The member is online while the main screen exists.
        OnlinUtils.setOnlinStatus(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener this activity added, so the controller holds no reference to a
        // destroyed activity.
        navController.removeOnDestinationChangedListener(this)
        OnlinUtils.setOnlinStatus(0)
    }

    override fun getSizeInDp() = 375f

    override fun isBaseOnWidth() = true

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // If no view has focus, nothing is hidden.
        currentFocus?.let { it.hideKeyboard() }
    }

    /**
     * Flag 0 asks the input method manager to hide the keyboard with no extra conditions.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

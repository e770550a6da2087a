package com.zalnoza.livebit.widget

import android.os.SystemClock
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination knows the action, so a second quick tap, made
 * after the first one already left the screen, is dropped instead of throwing.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

/**
 * A click listener that ignores further clicks for one second after a handled one, so a double
 * tap runs action once.
 */
fun View.blockingClickListener(action: () -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= 1000L }) {
            lastClick = now
            action()
        }
    }
}

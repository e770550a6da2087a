/*
 * Sets a fragment's layout toolbar as its host activity's support action bar, shows an up arrow
 * that navigates up in the fragment's navigation graph, and then lets ImmersionBar fit the
 * fragment to the system windows.
 */
package com.zalnoza.livebit.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.gyf.immersionbar.ImmersionBar
import com.zalnoza.livebit.R

object ViewUtils {
    fun initFragmentToolbar(
        fragment: Fragment,
        view: View?,
        titleResId: Int
    ) {
        view?.let {
            // The cast throws if the fragment is detached or its host is not an AppCompatActivity.
            val activity = fragment.activity as AppCompatActivity
            it.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
                toolbar.setTitle(titleResId)
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowHomeEnabled(true)
                toolbar.setNavigationOnClickListener {
                    Navigation.findNavController(view).navigateUp()
                }
            }
            ImmersionBar.setFitsSystemWindows(fragment)
        }
    }
}

/*
 * Kotlin extension helpers for toolbars, tabs and login gating. The fragment and activity toolbar
 * helpers blank the toolbar's built-in title and write the text into the toolbar's own tv_title
 * TextView. The fragment version navigates up, and the activity version finishes the activity. The
 * tab helper binds a TabLayout to a ViewPager2 with custom text views and enlarges and blackens
 * whichever tab is selected.
 */
@file:JvmName("ViewUtilsKt")

package com.zalnoza.livebit.util

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zalnoza.livebit.R
import com.zalnoza.livebit.ui.login.LoginActivity

fun Fragment.initToolbar(
    view: View?,
    titleResId: Int,
    setMargin: Boolean = true
) {
    // Resolves the resource to a string and delegates to the String overload, so both share one
    // setup path.
    initToolbar(view, getString(titleResId), setMargin)
}

fun Fragment.initToolbar(
    view: View?,
    title: String,
    setMargin: Boolean = true
) {
    view?.let {
        // Throws if the fragment is detached or its activity is not an AppCompatActivity.
        val activity = this.activity as AppCompatActivity
        it.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.setTitle("")
            toolbar.findViewById<TextView>(R.id.tv_title).text = title
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            toolbar.setNavigationOnClickListener {
                // Here `it` is the clicked toolbar, so the NavController is looked up from the
                // toolbar's view tree.
                Navigation.findNavController(it).navigateUp()
            }
        }
        if (setMargin) {
            // Offsets the root view by the status bar height, and is skipped when setMargin is
            // false.
            ImmersionBar.setTitleBarMarginTop(this, it)
        }
    }
}

fun AppCompatActivity.initToolbar(
    title: String,
    setMargin: Boolean = true
) {
    // The layout must contain R.id.toolbar, because the result is used with no null check.
    findViewById<Toolbar>(R.id.toolbar).let { toolbar ->
        toolbar.setTitle("")
        toolbar.findViewById<TextView>(R.id.tv_title).text = title
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }
    if (setMargin) {
        ImmersionBar.setTitleBarMarginTop(this)
    }
}

fun Fragment.initTabLayout(
    tabs: List<String>,
    tabLayout: TabLayout,
    pager: ViewPager2,
    selectTextSize: Float = 18f,
    defaultTextSize: Float = 15f
) {
    // Tab i is labelled tabs[i], so the list needs at least as many entries as the pager has
    // pages, or indexing throws.
    TabLayoutMediator(tabLayout, pager) { tab, position ->
        tab.text = tabs[position]
        val tabView = layoutInflater.inflate(R.layout.tab_custom_text, null)
        (tabView as TextView).text = tabs[position]
        // The first tab starts out highlighted
        if (position == 0) {
            tabView.textSize = selectTextSize
            tabView.setTextColor(Color.BLACK)
        }
        tab.customView = tabView
    }.attach()
    // Swiping is disabled, so pages change only by tapping tabs.
    pager.isUserInputEnabled = false
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}

        // With the defaults, a tab that loses selection drops from 18sp black to 15sp in the
        // default tag colour.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.customView as TextView).apply {
                textSize = defaultTextSize
                setTextColor(ContextCompat.getColor(requireContext(), R.color.default_tag_color))
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.customView as TextView).apply {
                textSize = selectTextSize
                setTextColor(Color.BLACK)
            }
        }
    })
}

/**
 * When logged out, this opens LoginActivity and the action is dropped rather than queued for after
 * login.
 */
fun Fragment.actionIfLogin(isLogin: Boolean, action: () -> Unit) {
    if (isLogin) {
        action.invoke()
    } else {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }
}

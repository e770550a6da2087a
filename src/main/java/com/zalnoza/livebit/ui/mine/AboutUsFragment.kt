/*
 * Builds the about page in onCreateView: a toolbar titled 关于我们 and a text showing V followed by
 * the installed versionName from the package manager.
 */
package com.zalnoza.livebit.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalnoza.livebit.R
import com.zalnoza.livebit.util.initToolbar

/**
 * 关于我们: the app's name and the installed version. Reached from the settings (aboutUsFragment)
 * and from ActivityBaseFragmentActivity type 3.
 */
class AboutUsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_about_us, container, false)
        initToolbar(root, "关于我们")
        val context = requireContext()
        // Flags 0 requests only the basic package info, which already carries versionName.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // A null versionName shows just V; version 1.2.0 shows V1.2.0.
        root.findViewById<TextView>(R.id.tv_about_version).text = "V${versionName ?: ""}"
        return root
    }
}

/*
 * Shows the logout screen under a toolbar titled with R.string.title_logout, and a tap on the
 * logout button swaps the visible content from the logout group to the review group.
 */
package com.zalnoza.livebit.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentLogoutBinding
import com.zalnoza.livebit.util.ViewUtils

class LogoutFragment : Fragment() {

  /**
   * Assigned in onCreateView, which runs before onViewCreated reads it here.
   */
  private lateinit var binding: FragmentLogoutBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentLogoutBinding.inflate(inflater, container, false)
    ViewUtils.initFragmentToolbar(this, binding.root, R.string.title_logout)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The swap goes one way: nothing here shows groupLogout again, so it stays hidden until the
    // view is inflated anew.
    binding.btnLogout.setOnClickListener {
      binding.groupReview.visibility = View.VISIBLE
      binding.groupLogout.visibility = View.GONE
    }
  }
}

/*
 * Shows the privacy policy screen: onCreateView inflates the layout, sets up its toolbar with
 * R.string.title_privacy_policy through ViewUtils and returns the root as the fragment's view.
 */
package com.zalnoza.livebit.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentPrivacyPolicyBinding
import com.zalnoza.livebit.util.ViewUtils

class PrivacyPolicyFragment : Fragment() {

  /**
   * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentPrivacyPolicyBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
    ViewUtils.initFragmentToolbar(this, binding.root, R.string.title_privacy_policy)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }
}

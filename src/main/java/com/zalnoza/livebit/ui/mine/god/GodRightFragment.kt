/*
 * Shows the god-rights text loaded by ApplyGodViewModel and lets the user continue to the apply
 * screen with that same loaded object. onCreateView inflates the layout and wires the apply
 * button. onViewCreated starts the request and observes the result.
 */
package com.zalnoza.livebit.ui.mine.god

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.databinding.FragmentGodRightBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GodRightFragment : Hilt_GodRightFragment() {
    private lateinit var binding: FragmentGodRightBinding

    private val viewModel: ApplyGodViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentGodRightBinding.inflate(inflater, container, false)
        initToolbar(binding.root, "申请大神")
        binding.btnApply.setOnClickListener {
            // The button reads the latest cached result, so a click before a successful load, or
            // with null data, is silently ignored.
            viewModel.data.value?.data?.let {
                findNavController().navigate(GodRightFragmentDirections.toApplyGod(it))
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.requestRight()
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // is only touched while it belongs to a live view.
        viewModel.data.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        binding.tvContent.text = it.godLegalRight
                    }
                }
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    // LOADING and any other status change nothing on screen; only errors surface,
                    // as a short toast.
                    ToastUtil.showShortToast(it.message)
                }
                else -> {

                }
            }
        }
    }
}

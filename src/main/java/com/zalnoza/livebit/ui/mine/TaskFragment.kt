/*
 * Shows the task screen, with a sign-in button and bonus amounts, backed by a fragment-scoped
 * TaskViewModel. Clicks go to the view model, and its LiveData results flow back into the binding
 * through observers registered in onViewCreated.
 */
package com.zalnoza.livebit.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalnoza.livebit.databinding.FragmentTaskBinding
import com.zalnoza.livebit.model.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskFragment : Hilt_TaskFragment() {
    private lateinit var binding: FragmentTaskBinding

    private val viewModel: TaskViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTaskBinding.inflate(inflater, container, false)

        binding.btnSignIn.setOnClickListener {
            viewModel.signIn()
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded sign-in data is applied only on SUCCESS with data present, and the button stays
        // enabled only while isSignIn equals 0, so a value of 1 disables it.
        viewModel.signInData.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                it.data.let { data ->
                    binding.btnSignIn.isEnabled = data.isSignIn == 0
                    binding.tvFllowBouns.text = "+${data.followBouns}"
                    binding.tvInviteBound.text = "+${data.invitationBouns}"
                }
            }
        }
        // A successful sign-in disables the button at once, without waiting for signInData to
        // reload.
        viewModel.signInResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                binding.btnSignIn.isEnabled = false
            }
        }
    }
}

/*
 * Lets the user submit feedback with text and one photo. Picking a photo stores its first path in
 * selectPhoto and shows the decoded image as the card background. Submitting runs checkParams
 * first and then passes the text and photo path to viewModel.feedback. The feedbackResult observer
 * shows a toast and navigates up on success, or shows the error message.
 */
package com.zalnoza.livebit.ui.mine.feedback

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.databinding.FragmentFeebackBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.util.SelectPhotoHelper
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 反馈
 *
 */
@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {
    private val viewModel: FeedbackViewModel by viewModels()
    var selectPhoto: String? = null

    lateinit var binding: FragmentFeebackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeebackBinding.inflate(inflater, container, false)
        initToolbar(binding.root,"反馈与意见")
        binding.cardTakePhoto.setOnClickListener {
            SelectPhotoHelper.showDialog(this) { paths ->
                selectPhoto = paths[0]
                binding.cardTakePhoto.background = BitmapDrawable(resources, BitmapFactory.decodeFile(selectPhoto))
                // INVISIBLE hides the camera icon but keeps its space, so the card layout does not
                // shift.
                binding.ivTakePhoto.visibility = View.INVISIBLE
            }
        }
        binding.btnSubmit.setOnClickListener {
            if (checkParams()) {
                val content = binding.etContent.text.toString()
                // checkParams returns true only when selectPhoto is non-null, so the assertion
                // follows from that check, and the list always holds exactly one path.
                viewModel.feedback(content, listOf(selectPhoto!!))
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.feedbackResult.observe(viewLifecycleOwner) {
            // Any status other than SUCCESS or ERROR is ignored here.
            if (it.status == Status.SUCCESS) {
                ToastUtil.showShortToast("提交反馈成功")
                findNavController().navigateUp()
            } else if (it.status == Status.ERROR) {
                ToastUtil.showShortToast(it.message)
            }
        }
    }

    /**
     * Content is checked before the photo, so an empty text field is reported first, and at most
     * one toast is shown per tap.
     */
    private fun checkParams(): Boolean {
        if (TextUtils.isEmpty(binding.etContent.text)) {
            ToastUtil.showShortToast("请输入您的反馈与意见")
            return false
        }
        if (selectPhoto == null) {
            ToastUtil.showShortToast("请上传一张相关图片")
            return false
        }
        return true
    }
}

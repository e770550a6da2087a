/*
 * Collects an application with one type chosen from chips built from the navigation arguments, a
 * photo picked through SelectPhotoHelper, remarks text and an agreement checkbox. The
 * activity-scoped MineViewModel's user info shows or hides a certification group, which also
 * blocks applying. On apply, checkParams validates the inputs and ApplyGodViewModel.applyGod
 * submits them. The applyResult observer shows a toast and navigates up on success, or shows the
 * error message.
 */
package com.zalnoza.livebit.ui.mine.god

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.app.base.utils.ToastUtil
import com.google.android.material.chip.Chip
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentApplyGodBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.WebViewActivity
import com.zalnoza.livebit.ui.mine.MineViewModel
import com.zalnoza.livebit.util.SelectPhotoHelper
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ApplyGodFragment : Hilt_ApplyGodFragment() {

    /**
     * Assigned in onCreateView, and the observers in onViewCreated read it, so that order must
     * hold.
     */
    lateinit var binding: FragmentApplyGodBinding
    /**
     * Activity-scoped, so it shares its userInfo with other fragments in the same activity.
     */
    private val mineViewModel by activityViewModels<MineViewModel>()
    private val viewModel by viewModels<ApplyGodViewModel>()
    private val args by navArgs<ApplyGodFragmentArgs>()

    /**
     * Set only by the photo picker callback; null means no photo yet, which checkParams rejects
     * before the non-null assertion in the apply handler.
     */
    var photoPath: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentApplyGodBinding.inflate(inflater, container, false)
        this.initToolbar(binding.root, "申请大神")

        initChips()
        initCheckBox()

        binding.apply {
            ivSelectPhoto.setOnClickListener {
                // The callback receives a list of paths and only the first is used; it is stored,
                // previewed, and the front overlay is hidden.
                SelectPhotoHelper.showDialog(this@ApplyGodFragment) {
                    photoPath = it[0]
                    ivSelectPhoto.load(File(it[0]))
                    ivFront.visibility = View.INVISIBLE
                }
            }
            tvCertificate.setOnClickListener {
                findNavController().navigate(R.id.to_verified)
            }
            btnApply.setOnClickListener {
                // The chip index selects from the same args.data.types list the chips were built
                // from, so positions match; checkParams has already ensured the index is at least
                // 0 and photoPath is set.
                if (checkParams()) {
                    viewModel.applyGod(
                        args.data.types[getSelectChipIndex()].id,
                        photoPath!!,
                        etRemarks.text.toString()
                    )
                }
            }
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mineViewModel.userInfo.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                binding.apply {
                    // The group stays visible unless is_real is exactly 1, so missing data or
                    // userInfo also keeps it shown and blocks applying.
                    val isReal = it.data?.userInfo?.is_real
                    groupCertification.visibility =
                        if (isReal == null || isReal != 1) View.VISIBLE else View.GONE
                }
            }
        }

        // Statuses other than SUCCESS and ERROR are ignored here.
        viewModel.applyResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                ToastUtil.showShortToast("申请大神成功")
                findNavController().navigateUp()
            } else if (it.status == Status.ERROR) {
                ToastUtil.showShortToast(it.message)
            }
        }
    }

    private fun initChips() {
        binding.chipGroup.apply {
            // Single selection with the first chip pre-checked normally leaves exactly one checked
            // chip; an empty types list leaves none.
            isSingleSelection = true
            args.data.types.forEachIndexed { index, item ->
                val chip = layoutInflater.inflate(
                    R.layout.chip_group_item,
                    binding.chipGroup,
                    false
                ) as Chip
                chip.text = item.name
                if (index == 0) {
                    chip.isChecked = true
                }
                binding.chipGroup.addView(chip)
            }
        }
    }

    private fun initCheckBox() {
        // Offset 6 is the index of the opening bracket, so the span covers the bracketed agreement
        // title through the end, and tapping it opens the agreement page in WebViewActivity.
        val ssb = SpannableString("已阅读并同意《C位大神入驻协议》")
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.action(
                    requireContext(),
                    "入驻协议",
                    "http://www.agreement.example/webpage?interface=agreement"
                )
            }
        }, 6, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.checkBox.text = ssb
        // Without this movement method the ClickableSpan would not receive taps.
        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns the position of the first checked chip in child order, or -1 when none is checked;
     * for example, a checked second chip gives 1.
     */
    private fun getSelectChipIndex(): Int {
        var index = 0
        binding.chipGroup.children.forEach {
            if ((it as Chip).isChecked) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * Checks certification, type, photo, remarks and then the agreement in that order, stopping at
     * the first failure with a single toast.
     */
    private fun checkParams(): Boolean {
        binding.apply {
            if (groupCertification.visibility == View.VISIBLE) {
                ToastUtil.showShortToast("请先进行实名认证")
                return false
            }
            if (getSelectChipIndex() < 0) {
                ToastUtil.showShortToast("请先选择申请类型")
                return false
            }
            if (photoPath == null) {
                ToastUtil.showShortToast("请先选择生活照")
                return false
            }
            if (TextUtils.isEmpty(etRemarks.text)) {
                ToastUtil.showShortToast("请先输入申请备注")
                return false
            }
            if (!checkBox.isChecked) {
                ToastUtil.showShortToast("请先勾选C位大神入驻协议")
                return false
            }
        }
        return true
    }
}

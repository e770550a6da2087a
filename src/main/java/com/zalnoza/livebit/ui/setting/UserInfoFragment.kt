/*
 * Lets the user view and edit profile fields, then save them. When `viewModel.userInfo` reports
 * success, the loaded data is copied into `viewModel.request` and shown in the rows. Each dialog
 * or picker then writes its choice straight into that request and updates the matching row label.
 * Save copies the nickname in and calls `userSet`. The `setResult` states drive the progress
 * dialog, and a success closes the screen. Until the user info has loaded, `request` may be null,
 * and any edits made before then are dropped by the safe calls.
 */
package com.zalnoza.livebit.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.app.base.base.EventCenter
import com.app.base.utils.DialogUtils
import com.app.base.utils.ToastUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.DialogUserSexBinding
import com.zalnoza.livebit.databinding.DialogUserYsBinding
import com.zalnoza.livebit.databinding.FragmentUserInfoBinding
import com.zalnoza.livebit.model.AreaJsonBean
import com.zalnoza.livebit.model.City
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.UserInfoRequest
import com.zalnoza.livebit.ui.mine.MineViewModel
import com.zalnoza.livebit.util.DateUtils
import com.zalnoza.livebit.util.ProgressDialogHelper
import com.zalnoza.livebit.util.SelectPhotoHelper
import com.zalnoza.livebit.util.initToolbar
import com.zalnoza.livebit.widget.blockingClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Hilt annotation, so the view models below can be supplied by Hilt.
 */
@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {

    private lateinit var binding: FragmentUserInfoBinding
    private val viewModel: UserInfoViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens in the same activity see the save result copied
     * into it.
     */
    private val mineViewModel: MineViewModel by activityViewModels()
    private lateinit var progressDialogHelper: ProgressDialogHelper
    private var pvCityOptions: OptionsPickerView<Any>? = null
    /**
     * Parallel lists filled from `viewModel.data`: `options2Items[i]` is the city list of
     * `options1Items[i]`.
     */
    private var options1Items: List<AreaJsonBean> = listOf()
    private var options2Items: List<List<City>> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserInfoBinding.inflate(inflater, container, false)
        initToolbar(binding.root, R.string.title_setting)
        // Created here so it exists before any `setResult` observer can call `show` or `dismiss`.
        progressDialogHelper = ProgressDialogHelper(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rlSelectAvatar.setOnClickListener {
            showAvatarDialog()
        }

        binding.listItemAge.setOnClickListener {
            showAgePicker()
        }

        binding.listItemSex.setOnClickListener {
            showSexDialog()
        }

        binding.listItemZxzt.setOnClickListener {
            showYsDialog()
        }

        binding.listItemAddress.setOnClickListener {
            showCityPicker()
        }

        binding.btnSave.blockingClickListener {
            // The nickname is read only at save time, because edits in the text field are not
            // mirrored into the request. If `request` is still null, the name is lost but
            // `userSet` still runs.
            viewModel.request?.user_name = binding.etNickname.text.toString()
            viewModel.userSet()
        }

        // The lambda parameter shadows the field, so the assignment needs `this.`.
        viewModel.data.observe(viewLifecycleOwner) { options1Items ->
            this.options1Items = options1Items
            val options2Items = options1Items.map { it.city }
            this.options2Items = options2Items
        }

        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            if (userInfo.status == Status.SUCCESS && userInfo.data != null) {
                // Must run before `initView`, which dereferences `request` with `!!` and would
                // throw if it were still null.
                viewModel.initRequest(userInfo.data)
                initView(viewModel.request!!)
            }
        }

        // SUCCESS and ERROR both close the progress dialog. Any other status is treated as in
        // progress and shows it.
        viewModel.setResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                progressDialogHelper.dismiss()
                mineViewModel.setResult.value = it
                Toast.makeText(requireContext(), "修改用户信息成功", Toast.LENGTH_SHORT).show()
                // Hides the keyboard opened for the nickname field before leaving, so it does not
                // stay up over the previous screen.
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    .let { service ->
                        (service as InputMethodManager).hideSoftInputFromWindow(
                            binding.etNickname.windowToken,
                            0
                        )
                    }
                findNavController().navigateUp()
                // Tells EventBus subscribers that the profile was saved, with payload 1.
                EventBus.getDefault().post(EventCenter<Int>(1))
            } else if (it.status == Status.ERROR) {
                ToastUtil.showShortToast(it.message)
                progressDialogHelper.dismiss()
            } else {
                progressDialogHelper.show()
            }
        }
    }

    private fun initView(userInfo: UserInfoRequest) {
        viewModel.request?.is_single = userInfo.is_single
        viewModel.request?.is_open_uint = userInfo.is_open_uint
        viewModel.request?.is_barrier = userInfo.is_barrier
        binding.ivAvatar.load(userInfo.head_portrait) {
            transformations(CircleCropTransformation())
        }
        binding.etNickname.setText(userInfo.user_name)
        // Gender 2 shows as female. Every other value, including 1, shows as male, matching the
        // codes written in `showSexDialog`.
        binding.listItemSex.setValue(if (userInfo.gender == 2) "女" else "男")
        // `is_hide` 2 shows as online and anything else as hidden, matching the codes written in
        // `showYsDialog`.
        binding.listItemZxzt.setValue(if (userInfo.is_hide == 2) "在线" else "隐身")
        binding.listItemAge.setValue(userInfo.birthday)
        // Joined with no separator, unlike the space-separated text the city picker shows after a
        // new choice.
        binding.listItemAddress.setValue(userInfo.province + userInfo.city + userInfo.area)
    }

    private fun showAvatarDialog() {
        // Only the first returned path is used. It is kept in `avatarPath` rather than in the
        // request, and the preview is loaded from that local file.
        SelectPhotoHelper.showDialog(this, onResult = {
            viewModel.avatarPath = it[0]
            binding.ivAvatar.load(File(it[0])) {
                transformations(CircleCropTransformation())
            }
        })
    }

    private fun showSexDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogUserSexBinding.inflate(layoutInflater, null, false)
        dialog.apply {
            setContentView(binding.root)
        }
        binding.apply {
            tvMale.setOnClickListener {
                this@UserInfoFragment.binding.listItemSex.setValue("男")
                viewModel.request?.gender = 1
                dialog.dismiss()
            }

            tvFemale.setOnClickListener {
                this@UserInfoFragment.binding.listItemSex.setValue("女")
                viewModel.request?.gender = 2
                dialog.dismiss()
            }

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showYsDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogUserYsBinding.inflate(layoutInflater, null, false)
        dialog.apply {
            setContentView(binding.root)
        }
        binding.apply {
            // The view ids are shared with the sex dialog, but here "male" means hidden (`is_hide`
            // 1) and "female" means online (`is_hide` 2).
            tvMale.setOnClickListener {
                this@UserInfoFragment.binding.listItemZxzt.setValue("隐身")
                viewModel.request?.is_hide = 1
                dialog.dismiss()
            }

            tvFemale.setOnClickListener {
                this@UserInfoFragment.binding.listItemZxzt.setValue("在线")
                viewModel.request?.is_hide = 2
                dialog.dismiss()
            }

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showAgePicker() {
        val pvTime: TimePickerView
        val selectedDate: Calendar = Calendar.getInstance()

        var startDate: Calendar = Calendar.getInstance()
        // The range begins on 1 January 1960.
        startDate.set(1960, Calendar.JANUARY, 1)
        var endDate: Calendar = Calendar.getInstance()
        // The product 60*60*24*1000 = 86,400,000 fits in an Int before widening. So the end date
        // is this moment yesterday, and today cannot be picked.
        var date = Date(System.currentTimeMillis() - (60 * 60 * 24 * 1000).toLong())
        endDate.time = date
        // The picker opens on the current date, not on the stored birthday.
        selectedDate.time = Date()

        pvTime = TimePickerBuilder(
            requireActivity()
        ) { date, v -> //选中事件回调
            binding.listItemAge.setValue(DateUtils.getAge(date))
            // The label shows the computed age, but the request stores the date itself. For
            // example, 3 May 1990 is stored as "1990-05-03".
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val myDate = date
            val strDate = dateFormat.format(myDate)
            viewModel.request?.birthday = strDate
        }
            .setTitleText("选择出生日期")
            .setCancelColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.default_tag_color
                )
            )
            .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.black))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .setRangDate(
                startDate, endDate
            )
            .setDate(selectedDate)
            .build()
        pvTime.show()
    }

    private fun showCityPicker() {
        DialogUtils.initCitySelect(activity) {
            // The callback text is expected to be "province city area" separated by single spaces.
            // With fewer than three parts, the indexing below throws.
            val chosenAppliedLocation = it.split(" ")
            val province = chosenAppliedLocation[0]
            val city = chosenAppliedLocation[1]
            val area = chosenAppliedLocation[2]
            binding.listItemAddress.setValue(it)
            viewModel.request?.province = province
            viewModel.request?.city = city
            viewModel.request?.area = area
        }
    }
}

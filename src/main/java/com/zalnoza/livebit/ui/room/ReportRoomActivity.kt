/*
 * onCreate fills the header from the intent and wires a three-column picture grid over images. The
 * last entry of images stays the empty add slot, because addImages is the only code that changes
 * the list and it always puts the slot back at the end. The confirm button checks reason,
 * explanation and pictures in turn, and only then calls viewModel.request with file paths. The
 * reportResult observer drives the progress dialog and closes the screen on success.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.net.toFile
import androidx.core.net.toUri
import coil.load
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ActivityReportRoomBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.lnew.adapter.SelectFangChanImgAdapter
import com.zalnoza.livebit.util.ProgressDialogHelper
import com.zalnoza.livebit.util.SelectPhotoHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Report the room shown by the room's "more" menu (TopToolBarFragment): extras "head_portrait",
 * "name" and "id" (room id). A reason, an explanation and up to [MAX_IMAGES] photos are sent.
 */
@AndroidEntryPoint
class ReportRoomActivity : Hilt_ReportRoomActivity() {

    companion object {
        /**
         * Caps the grid at this many pictures, plus the add slot.
         */
        private const val MAX_IMAGES = 3
    }

    private lateinit var binding: ActivityReportRoomBinding
    private val viewModel: ReportViewModel by viewModels()
    private lateinit var progressHelper: ProgressDialogHelper

    /**
     * Picked images as file URIs (the adapter's loader takes a URI, not a path); the trailing ""
     * is the add slot of the adapter.
     */
    private val images = mutableListOf("")
    private val adapter = SelectFangChanImgAdapter(images)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressHelper = ProgressDialogHelper(this)

        // A missing "id" extra yields 0, and that is the room id request receives.
        val roomId = intent.getIntExtra("id", 0)
        binding.tvRoomName.text = intent.getStringExtra("name")
        binding.ivRoomCover.load(intent.getStringExtra("head_portrait")) {
            placeholder(R.drawable.ic_avatar)
            error(R.drawable.ic_avatar)
        }
        binding.textView38.text = "举报原因"
        binding.textView39.text = "举报说明"
        binding.textView42.text = "图片证据（最多${MAX_IMAGES}张）"
        binding.rb1.text = "色情低俗"
        binding.rb2.text = "其他违规"
        binding.btnConfirm.text = "提交"

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            // Only the add slot, always kept last, opens the picker.
            if (images[position].isNotEmpty()) {
                return@setOnItemClickListener
            }
            // Three pictures plus the add slot give size 4, which is past the cap, so only the
            // toast shows.
            if (images.size > MAX_IMAGES) {
                ToastUtil.showShortToast("最多上传${MAX_IMAGES}张图片")
            } else {
                // maxCount is the number of free places: [uri, ""] has size 2, so 3 - (2 - 1) = 2.
                SelectPhotoHelper.showDialog(
                    activity = this,
                    maxCount = MAX_IMAGES - (images.size - 1)
                ) { paths -> addImages(paths) }
            }
        }

        binding.btnConfirm.setOnClickListener {
            // When no button is checked this gives 0, which the first check below rejects.
            val type = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.rb_1 -> 1
                R.id.rb_2 -> 2
                else -> 0
            }
            val explain = binding.etNotice.text.toString()
            // toFile needs a file-scheme URI, which addImages ensures by building each entry from
            // a File.
            val paths = images.filter { it.isNotEmpty() }.map { it.toUri().toFile().path }
            if (type == 0) {
                ToastUtil.showShortToast("请选择举报原因")
            } else if (TextUtils.isEmpty(explain)) {
                ToastUtil.showShortToast("请输入举报说明")
            } else if (paths.isEmpty()) {
                ToastUtil.showShortToast("请上传图片")
            } else {
                viewModel.request(roomId, type, explain, paths)
            }
        }

        viewModel.reportResult.observe(this) {
            // LOADING shows the progress dialog, and every other status dismisses it.
            when (it.status) {
                Status.LOADING -> progressHelper.show()
                Status.SUCCESS -> {
                    progressHelper.dismiss()
                    ToastUtil.showShortToast("举报成功")
                    finish()
                }
                Status.ERROR -> {
                    progressHelper.dismiss()
                    ToastUtil.showShortToast(it.message)
                }
                else -> progressHelper.dismiss()
            }
        }
    }

    private fun addImages(paths: List<String>) {
        // Removing the slot first makes images.size count only pictures when the free places are
        // worked out.
        images.remove("")
        // With one picture and three picked, take(3 - 1) keeps the first two; empty paths are
        // dropped before the count is applied.
        images.addAll(paths.filter { it.isNotEmpty() }.take(MAX_IMAGES - images.size).map { File(it).toUri().toString() })
        // The slot goes back last, which is where the click handler looks for it.
        images.add("")
        adapter.notifyDataSetChanged()
    }
}

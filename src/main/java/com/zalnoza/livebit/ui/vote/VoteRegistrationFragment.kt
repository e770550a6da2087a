/*
 * Lets the user pick one video and one photo, show them in a three-column grid, and submit them
 * with a typed explanation. The picks live in videoPath and imagePath, and showMedia() rebuilds
 * the grid list from them. An adapter observer clears a path once its URI is no longer in that
 * list. Submit checks the video, the photo and then the text, and hands the paths to the view
 * model, whose observed result drives the progress dialog, toasts and navigating back.
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.utils.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zalnoza.livebit.databinding.FragmentVoteRegistrationBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.lnew.adapter.SelectFangChanImgAdapter
import com.zalnoza.livebit.util.GlideEngine
import com.zalnoza.livebit.util.ProgressDialogHelper
import com.zalnoza.livebit.util.SelectPhotoHelper
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 投票-报名: one entry video, one photo and an explanation for the vote [args].id. The view model
 * uploads the video first and the photo second, so they are sent in that order.
 */
@AndroidEntryPoint
class VoteRegistrationFragment : Hilt_VoteRegistrationFragment() {

    private lateinit var binding: FragmentVoteRegistrationBinding
    private val viewModel by viewModels<VoteRegistrationViewModel>()
    private val args: VoteRegistrationFragmentArgs by navArgs()
    private lateinit var progressHelper: ProgressDialogHelper

    /**
     * Raw file paths, null while nothing is picked; the pickers set them and the data observer in
     * onCreate can clear them.
     */
    private var videoPath: String? = null
    private var imagePath: String? = null

    /**
     * What the grid shows: the picked video, the picked photo (as file URIs, which the adapter's
     * loader takes), then "" as the add slot.
     */
    private val media = mutableListOf("")
    /**
     * A property rather than something built in onCreateView, so one adapter lasts for the whole
     * fragment instance.
     */
    private val adapter = SelectFangChanImgAdapter(media)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter's delete button removes an entry from the list itself; forget it here too.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (videoPath != null && !media.contains(uri(videoPath!!))) videoPath = null
                if (imagePath != null && !media.contains(uri(imagePath!!))) imagePath = null
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoteRegistrationBinding.inflate(inflater, container, false)
        initToolbar(binding.root, "报名")
        // Three columns, so the video, photo and add slot fit in one row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here, since requireContext() needs the fragment to be attached.
        progressHelper = ProgressDialogHelper(requireContext())
        adapter.setOnItemClickListener { _, _, position ->
            if (media[position].isNotEmpty()) {
                // A tap on a filled cell does nothing; only the empty add slot opens a picker.
                return@setOnItemClickListener
            }
            // The video is asked for first, then the photo.
            if (videoPath == null) {
                // Also taken if the video was removed while the photo stayed; showMedia() then
                // puts the video back in front of the photo.
                pickVideo()
            } else if (imagePath == null) {
                // Limited to one photo; the first non-empty path is kept, and if none comes back
                // imagePath becomes null and only the add slot shows.
                SelectPhotoHelper.showDialog(fragment = this, maxCount = 1) { paths ->
                    imagePath = paths.firstOrNull { it.isNotEmpty() }
                    showMedia()
                }
            } else {
                // The add slot stays visible, so tapping it with both picks made only shows a
                // toast.
                ToastUtil.showShortToast("已选择视频和图片")
            }
        }
        binding.btnSubmit.setOnClickListener {
            val explain = binding.etContent.text.toString()
            if (videoPath == null) {
                ToastUtil.showShortToast("请选择参赛视频")
            } else if (imagePath == null) {
                ToastUtil.showShortToast("请选择一张图片")
            } else if (TextUtils.isEmpty(explain)) {
                ToastUtil.showShortToast("请输入参赛说明")
            } else {
                // The branches above rule out null for both paths; the list is always the video
                // path first, then the image path.
                viewModel.requestVoteList(args.id, listOf(videoPath!!, imagePath!!), explain)
            }
        }

        viewModel.voteRegistrationResult.observe(viewLifecycleOwner) {
            when (it.status) {
                // Only LOADING shows the dialog; every other status dismisses it.
                Status.LOADING -> progressHelper.show()
                Status.SUCCESS -> {
                    progressHelper.dismiss()
                    ToastUtil.showShortToast("报名成功")
                    // Leaves the screen after a successful registration.
                    findNavController().navigateUp()
                }
                Status.ERROR -> {
                    progressHelper.dismiss()
                    ToastUtil.showShortToast(it.message)
                }
                else -> progressHelper.dismiss()
            }
        }
    }

    private fun pickVideo() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .maxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result keeps the current video choice.
                    val item = result.firstOrNull() ?: return
                    // realPath is preferred, with path as the fallback when it is null.
                    videoPath = item.realPath ?: item.path
                    showMedia()
                }

                // Cancelling leaves both picks as they were.
                override fun onCancel() {
                }
            })
    }

    private fun showMedia() {
        // Rebuilt in a fixed order: video, photo, then the add slot; with only a video picked the
        // list is [videoUri, ""].
        media.clear()
        videoPath?.let { media.add(uri(it)) }
        imagePath?.let { media.add(uri(it)) }
        media.add("")
        // This also fires the observer registered in onCreate; both picks are in the list by then,
        // so neither is cleared.
        adapter.notifyDataSetChanged()
    }

    /**
     * Converts a file path into the file URI string that the grid list stores and compares
     * against.
     */
    private fun uri(path: String) = File(path).toUri().toString()
}

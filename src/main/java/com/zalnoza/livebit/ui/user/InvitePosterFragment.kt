/*
 * Draws the passed url as a QR code on a poster layout and saves a snapshot of that layout to the
 * gallery. The url comes from InvitePosterFragmentArgs through navArgs, so the fragment must be
 * reached with a url argument. The QR bitmap is set in onViewCreated. The save button captures
 * clImage with loadBitmapFromView on the main thread, then writes it to the gallery on a new
 * thread.
 */
package com.zalnoza.livebit.ui.user

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.base.utils.DimenUtil
import com.zalnoza.livebit.databinding.FragmentInvitePosterBinding
import com.king.zxing.util.CodeUtils
import com.nb.booksharing.util.PhotoUtils

class InvitePosterFragment : Fragment() {

    private lateinit var binding: FragmentInvitePosterBinding

    private val args: InvitePosterFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvitePosterBinding.inflate(inflater, container, false)
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The QR code is sized from 108 dp, converted to pixels by DimenUtil.
        val bitmap = CodeUtils.createQRCode(args.url, DimenUtil.dp2px(108f))
        binding.ivCode.setImageBitmap(bitmap)
        binding.btnSave.setOnClickListener {
            // The view is captured on the main thread and saved to the gallery on a worker
            // thread; the toast is posted back to the view's thread, and only a successful save
            // shows one.
            val cl_image = binding.clImage
            val bitmap = loadBitmapFromView(cl_image)
            Thread {
                if (PhotoUtils.saveBitmap2Gallery(requireContext(), bitmap)) {
                    binding.root.post {
                        Toast.makeText(requireContext(), "保存照片成功", Toast.LENGTH_SHORT).show()
                    }
                }
            }.start()
        }
    }

    /** 切图 */
    internal fun loadBitmapFromView(v: View): Bitmap {
        // Enabling the cache and building it makes drawingCache hold the view's current rendering.
        // createBitmap copies that rendering, so the returned bitmap stays usable after the cache
        // is turned off again.
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(v.drawingCache)
        v.isDrawingCacheEnabled = false
        return bitmap
    }
}

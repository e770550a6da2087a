/*
 * Shows a bottom sheet with camera, album and cancel options, asks for the needed permissions
 * through XXPermissions, then opens PictureSelector to take or pick images. The caller's options
 * are passed down unchanged: showDialog to takeCamera or takeGallery, and on grant to
 * cameraOrGallery with isCamera set to true or false. When a Fragment is passed, it is used for
 * the context, inflation, permissions and the selector. Otherwise the activity is used and must be
 * non-null. Nothing is returned directly. Results arrive through two optional callbacks, one with
 * file paths and one with the raw LocalMedia list.
 */
package com.zalnoza.livebit.util

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zalnoza.livebit.databinding.DialogUserAvatarBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object SelectPhotoHelper {

    /**
     * 打开相册选择弹框
     */
    fun showDialog(
        fragment: Fragment? = null,
        activity: AppCompatActivity? = null,
        isEnableCrop: Boolean = false,
        maxCount: Int = 9,
        circleDimmedLayer: Boolean = false,
        selectMode: Int = 1,
        selectData: MutableList<LocalMedia> = mutableListOf(),
        errorMessage: String? = null,
        onResultMedia: ((List<LocalMedia>) -> Unit)? = null,
        onResult: ((List<String>) -> Unit)? = null,
    ) {
        // The fragment's context is used whenever a fragment is passed, even if an activity is
        // also given. With no fragment, the activity is required and the non-null assertion throws
        // if it is null.
        val dialog = if (fragment != null) {
            val context = fragment.requireContext()
            BottomSheetDialog(context, 0)
        } else {
            val context = activity!!
            BottomSheetDialog(context, 0)
        }
        val view = if (fragment != null) {
            DialogUserAvatarBinding.inflate(fragment.layoutInflater, null, false)
        } else {
            val context = activity!!
            DialogUserAvatarBinding.inflate(context.layoutInflater, null, false)
        }
        dialog.setContentView(view.root)
        // Each option starts its flow and then dismisses the sheet, so the sheet is gone by the
        // time the permission prompt or selector appears.
        view.tvCamera.setOnClickListener {
            takeCamera(fragment, activity, isEnableCrop, maxCount, circleDimmedLayer, selectData,
                errorMessage, onResultMedia, onResult)
            dialog.dismiss()
        }
        view.tvAlbum.setOnClickListener {
            takeGallery(fragment, activity, isEnableCrop, maxCount, circleDimmedLayer, selectData,
                selectMode, errorMessage, onResultMedia, onResult)
            dialog.dismiss()
        }
        // Cancel only closes the sheet, and neither result callback is invoked.
        view.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 拍照
     */
    private fun takeCamera(
        fragment: Fragment?,
        activity: AppCompatActivity? = null,
        isEnableCrop: Boolean = false,
        maxCount: Int = 9,
        circleDimmedLayer: Boolean = false,
        selectData: MutableList<LocalMedia> = mutableListOf(),
        errorMessage: String? = null,
        onResultMedia: ((List<LocalMedia>) -> Unit)? = null,
        onResult: ((List<String>) -> Unit)?
    ) {
        // The storage permission depends on the API level: Q (29) and above request
        // MANAGE_EXTERNAL_STORAGE, and older versions request WRITE_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        val xxPermissions = if (fragment != null) {
            XXPermissions.with(fragment)
        } else {
            XXPermissions.with(activity!!)
        }
        // Storage and camera are requested together. The all flag is not checked, but the camera
        // opens only when the camera permission is among those granted.
        xxPermissions.permission(permission)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!permissions.contains(Manifest.permission.CAMERA)) return
                    // The camera path passes isCamera as true and omits selectMode, so
                    // cameraOrGallery falls back to its default of 1 and ignores the caller's
                    // value. errorMessage is not forwarded either.
                    cameraOrGallery(fragment, activity, true, maxCount, isEnableCrop, circleDimmedLayer, selectData, onResultMedia = onResultMedia, onResult = onResult)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // The toast takes the fragment's context when one exists, else the activity. A
                    // caller-supplied errorMessage replaces the built-in text.
                    val context = fragment?.requireContext() ?: activity
                    Toast.makeText(context, errorMessage ?: "请先同意相机权限", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 打开相册
     */
    private fun takeGallery(
        fragment: Fragment?,
        activity: AppCompatActivity? = null,
        isEnableCrop: Boolean = false,
        maxCount: Int = 9,
        circleDimmedLayer: Boolean = false,
        selectData: MutableList<LocalMedia> = mutableListOf(),
        selectMode: Int = 1,
        errorMessage: String? = null,
        onResultMedia: ((List<LocalMedia>) -> Unit)? = null,
        onResult: ((List<String>) -> Unit)?
    ) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        (if (fragment != null) {
            XXPermissions.with(fragment)
        } else {
            XXPermissions.with(activity!!)
        }).permission(permission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Opens the gallery on any grant without checking the all flag, and unlike the
                    // camera path it forwards the caller's selectMode.
                    cameraOrGallery(fragment, activity, false, maxCount, isEnableCrop, circleDimmedLayer, selectData, selectMode, onResultMedia, onResult)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    val context = fragment?.requireContext() ?: activity
                    // A caller-supplied errorMessage replaces the built-in text here too.
                    Toast.makeText(context, errorMessage ?: "请先同意权限", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 拍照或相册
     */
    private fun cameraOrGallery(
        fragment: Fragment?, activity: AppCompatActivity? = null,
        isCamera: Boolean, maxCount: Int = 9, isEnableCrop: Boolean,
        circleDimmedLayer: Boolean, selectData: MutableList<LocalMedia> = mutableListOf(),
        selectMode: Int = 1, onResultMedia: ((List<LocalMedia>) -> Unit)? = null, onResult: ((List<String>) -> Unit)?
    ) {
        // Both branches limit the selector to images with ofImage. Only the source, camera or
        // gallery, differs between them.
        val pictureSelector = if (isCamera) {
            // 拍照
            if (fragment != null) {
                PictureSelector.create(fragment)
                    .openCamera(PictureMimeType.ofImage())
            } else {
                PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
            }
        } else {
            // 相册
            if (fragment != null) {
                PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
            } else {
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
            }
        }
        // The same settings apply to either source: compression at quality 80, selectionData to
        // preselect the caller's items, and maxSelectNum to cap picks at maxCount (9 by default).
        pictureSelector.isEnableCrop(isEnableCrop)
            .selectionMode(selectMode)
            .isWeChatStyle(true)
            .circleDimmedLayer(circleDimmedLayer)
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .selectionData(selectData)
            .compressQuality(80)
            .maxSelectNum(maxCount)
            .scaleEnabled(true)
            // 返回
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The path callback runs before the media callback. Each path is cutPath when
                // cropping is on and compressPath otherwise, with null turned into "". For
                // example, two gallery picks without cropping give a list of two compressPath
                // strings in result order.
                override fun onResult(result: MutableList<LocalMedia>) {
                    onResult?.invoke(result.map {
                        (if (isEnableCrop) it.cutPath else it.compressPath) ?: ""
                    }.toList())
                    onResultMedia?.invoke(result)
                }
                override fun onCancel() {

                }
            })
    }
}

/*
 * Shows a bottom sheet for taking a photo with the camera, picking one from the gallery, or
 * deleting the current image, and reports an image file path, or null for delete, through
 * onResultListener. Option taps go through onSheetOptionSelected to takePhoto or openGallery.
 * These check permissions and either show a rationale dialog, request the permissions, or launch
 * the camera or content picker. Picked images pass through onPickImageResult, which returns the
 * path at once or, when requestCrop is set, first runs an oval 1:1 crop. isGallerySource records
 * which source was last launched, so a crop that does not succeed reopens that same source.
 */
package com.renvotra.gold.ui.dialogs.imagePickerBottomSheet

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.renvotra.R
import com.renvotra.Repository.snapShot.BottomSheetRepo
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.gold.Dialogs.GeneralDialog
import com.renvotra.gold.FileUtils
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.openAppSettings
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetDialog
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * isEdit is only passed to getImagePickerModel to build the option list. requestCrop sends every
 * picked image through the cropper before the listener is called.
 */
class ImagePickerBottomSheet(isEdit: Boolean = false, private val requestCrop: Boolean = false, private val onResultListener: ((String?) -> Unit)? = null) : BottomSheetDialog() {

    private val bottomSheetRepo: BottomSheetRepo by KoinJavaComponent.inject(BottomSheetRepo::class.java)
    private val siteImageRepo: SiteImageRepo by KoinJavaComponent.inject(SiteImageRepo::class.java)
    /**
     * Set just before either source is launched and read only when a crop does not succeed.
     */
    private var isGallerySource: Boolean = false


    init {
        model = bottomSheetRepo.getImagePickerModel(isEdit)
        listener = {
            onSheetOptionSelected(it.id)
            true
        }
    }

    /**
     * The grant map is ignored; takePhoto(false) re-checks the permissions itself, and with false
     * a denial ends there instead of looping back into another request.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        takePhoto(false)
    }

    /**
     * Same pattern as the camera launcher: openGallery(false) re-checks, so a denial just leaves
     * the sheet open.
     */
    private val galleryPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        openGallery(false)
    }

    /**
     * The camera writes into bottomSheetRepo.tempImageFileUri. On cancel or failure nothing
     * happens and the sheet stays open.
     */
    private val takePhotoLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                onTakePhotoResult()
            }
        }

    /**
     * GetContent yields null when the user backs out of the picker, which also leaves the sheet
     * open.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { fileUri ->
        if (fileUri != null) {
            onGalleryImageResult(fileUri)
        }
    }

    /**
     * A successful crop with a null uriContent falls through and does nothing. A failed or
     * cancelled crop relaunches the source with requestPermission true.
     */
    private val siteImageCropLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                result.uriContent?.let {
                    onCropImageResult(it)
                    return@registerForActivityResult
                }
            } else {
                if (isGallerySource) {
                    openGallery(true)
                } else {
                    takePhoto(true)
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore) it has lost its result listener: a
        // picture picked now would go nowhere.
        if (savedInstanceState != null && onResultListener == null) dismiss()
    }

    /**
     * Option types other than these three are ignored.
     */
    private fun onSheetOptionSelected(option: BottomSheetModel.OptionType) {
        when(option) {
            BottomSheetModel.OptionType.TAKE_PHOTO -> takePhoto(true)
            BottomSheetModel.OptionType.OPEN_GALLERY -> openGallery(true)
            BottomSheetModel.OptionType.DELETE -> {
                onResultListener?.invoke(null)
                dismiss()
            }
            else -> { }
        }
    }

    // requestPermission is false when called back from a permission request, so it is not asked again
    private fun takePhoto(requestPermission: Boolean) {
        // Both permissions are required. The old temp file is deleted first, so the exists() check
        // in onTakePhotoResult only sees a file written by this capture.
        if (hasCameraPermission() && hasStoragePermission()) {
            isGallerySource = false
            bottomSheetRepo.tempImageFile.delete()
            takePhotoLauncher.launch(bottomSheetRepo.tempImageFileUri)
        } else if (requestPermission) {
            if (showStorageRationale() || showCameraRationale()) {
                // At least one rationale is pending here. If only storage is pending, the storage
                // text is used. If only camera is pending, the camera text is used. If both are
                // pending, the two texts are joined with a newline.
                val msg = if (!showCameraRationale())
                    TranslationManager.getString(R.string.rationale_storage_permission)
                else if (!showStorageRationale())
                    TranslationManager.getString(R.string.rationale_camera_permission)
                else
                    TranslationManager.getString(R.string.rationale_storage_permission) + "\n" + TranslationManager.getString(R.string.rationale_camera_permission)
                showRationaleDialog(msg)
            } else {
                // With no rationale pending, both permissions are requested in one system prompt.
                cameraPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                    )
                )
            }
        }
    }

    private fun openGallery(requestPermission: Boolean) {
        if (hasStoragePermission()) {
            isGallerySource = true
            galleryLauncher.launch("image/*")
        } else if (requestPermission) {
            if (showStorageRationale()) {
                showRationaleDialog(TranslationManager.getString(R.string.rationale_storage_permission))
            } else {
                galleryPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * If the camera reported success but the file is missing, the sheet closes without calling the
     * listener.
     */
    private fun onTakePhotoResult() {
        bottomSheetRepo.tempImageFile.let {
            if (it.exists()) {
                onPickImageResult(it)
                return
            }
        }
        dismiss()
    }

    /**
     * FileUtils.getPath turns the content Uri into a file path. A null path or an exception closes
     * the sheet with no result.
     */
    private fun onGalleryImageResult(fileUri: Uri) {
        try {
            FileUtils.getPath(requireContext(), fileUri)?.let {
                onPickImageResult(File(it))
                return
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        dismiss()
    }

    /**
     * When cropping, the sheet stays open until siteImageCropLauncher returns. Only a failure to
     * build or launch the crop request dismisses it here.
     */
    private fun onPickImageResult(imageFile: File) {
        if (requestCrop) {
            try {
                val imageUri: Uri = Uri.fromFile(imageFile)
                requestImageCrop(imageUri)
            } catch (exception: Exception) {
                exception.printStackTrace()
                dismiss()
            }
            return
        }
        onResultListener?.invoke(imageFile.absolutePath)
        dismiss()
    }

    /**
     * A Uri with a null path skips the listener, but the sheet is still dismissed.
     */
    private fun onCropImageResult(fileUri: Uri) {
        try {
            fileUri.path?.let {
                onResultListener?.invoke(it)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        dismiss()
    }

    /**
     * OK opens the app's system settings and Cancel only closes the dialog. Neither button
     * requests a permission, and the bottom sheet stays open.
     */
    private fun showRationaleDialog(message: String) {
        val dialog = GeneralDialog(
            requireContext(), TranslationManager.getString(R.string.permission_required), message
        )

        dialog.setPositiveButton(TranslationManager.getString(R.string.OK)).setOnClickListener {
            openAppSettings(requireContext())
            dialog.dismiss()
        }

        dialog.setNegativeButton(TranslationManager.getString(R.string.cancel)).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun hasStoragePermission(): Boolean {
        return requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasCameraPermission(): Boolean {
        return requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * shouldShowRequestPermissionRationale is true after an earlier denial that did not set "don't
     * ask again". That case is routed to the settings dialog instead of a new request.
     */
    private fun showStorageRationale(): Boolean {
        return requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun showCameraRationale(): Boolean {
        return requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    }

    /**
     * The crop is an oval with a fixed 1:1 ratio and no guidelines, zoom is capped at 1, and the
     * output is JPEG at quality 80.
     */
    private fun requestImageCrop(imageUri: Uri) {
        siteImageCropLauncher.launch(
            CropImageContractOptions(imageUri, CropImageOptions().apply {
                cropShape = CropImageView.CropShape.OVAL
                scaleType = CropImageView.ScaleType.FIT_CENTER
                activityMenuIconColor = Color.WHITE
                showCropOverlay = true
                autoZoomEnabled = false
                outputCompressFormat = Bitmap.CompressFormat.JPEG
                outputCompressQuality = 80
                cropMenuCropButtonTitle = TranslationManager.getString(R.string.bt_done)
                maxZoom = 1
                aspectRatioX = 1
                aspectRatioY = 1
                fixAspectRatio = true
                guidelines = CropImageView.Guidelines.OFF
                customOutputUri = getCropOutputUri()
            })
        )
    }

    /**
     * Targets siteImageRepo.tempImageFile. If building the Uri throws, null is returned and
     * customOutputUri is left null.
     */
    private fun getCropOutputUri(): Uri? {
        return try {
            Uri.fromFile(siteImageRepo.tempImageFile)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }


}

package com.renvotra.Repository.snapShot

import android.net.Uri

import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel

import java.io.File

/**
 * Builds bottom sheet models and exposes the temp image location.
 */
interface BottomSheetRepo {
    fun getImagePickerModel(isEdit: Boolean): BottomSheetModel
    val tempImageFile: File
    val tempImageFileUri: Uri
    fun getDoorbellRecordPreviewModel(): BottomSheetModel
}

/*
 * Builds the bottom sheets for site images and recording previews. It also supplies a fixed
 * temporary image file in the app's files directory, together with a content Uri for it. The image
 * picker chooses between an add sheet with two options and an edit sheet that also offers
 * deletion. Each model is built fresh on every call from TranslationManager strings, so labels
 * follow the current translation.
 */
package com.renvotra.Repository.snapShot

import android.content.Context
import android.net.Uri

import com.renvotra.R
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel

import java.io.File

/**
 * The context is used only for the files directory and for building the file provider Uri.
 */
class BottomSheetRepoImpl(private val context: Context) : BottomSheetRepo {

    override fun getImagePickerModel(isEdit: Boolean): BottomSheetModel {
        return if (isEdit) getEditImagePickerModel() else getAddImagePickerModel()
    }

    private fun getAddImagePickerModel() = BottomSheetModel(
        title = TranslationManager.getString(R.string.add_site_img),
        options = listOf(
            BottomSheetModel.Option(
                id = BottomSheetModel.OptionType.TAKE_PHOTO,
                name = TranslationManager.getString(R.string.take_new_photo),
                icon = R.drawable.ic_take_img,
                color = R.color.dark_blue
            ),
            BottomSheetModel.Option(
                id = BottomSheetModel.OptionType.OPEN_GALLERY,
                name = TranslationManager.getString(R.string.choose_from_gallery),
                icon = R.drawable.ic_gallery,
                color = R.color.dark_blue
            )
        )
    )

    /**
     * Has the same first two options as the add sheet, with a delete option in the alarm color
     * added last.
     */
    private fun getEditImagePickerModel() = BottomSheetModel(
        title = TranslationManager.getString(R.string.edit_site_img),
        options = listOf(
            BottomSheetModel.Option(
                id = BottomSheetModel.OptionType.TAKE_PHOTO,
                name = TranslationManager.getString(R.string.take_new_photo),
                icon = R.drawable.ic_take_img,
                color = R.color.dark_blue
            ),
            BottomSheetModel.Option(
                id = BottomSheetModel.OptionType.OPEN_GALLERY,
                name = TranslationManager.getString(R.string.choose_from_gallery),
                icon = R.drawable.ic_gallery,
                color = R.color.dark_blue
            ),
            BottomSheetModel.Option(
                id = BottomSheetModel.OptionType.DELETE,
                name = TranslationManager.getString(R.string.delete_photo),
                icon = R.drawable.ic_delete_red,
                color = R.color.push_alarm_color
            )
        )
    )

    /**
     * Offers download and delete options, with delete shown in the alarm color.
     */
    override fun getDoorbellRecordPreviewModel() = BottomSheetModel(
        title = TranslationManager.getString(R.string.options),
        options = arrayListOf(
            BottomSheetModel.Option(
                id = BottomSheetModel.OptionType.DOWNLOAD,
                name = TranslationManager.getString(R.string.download),
                icon = R.drawable.ic_download_dark,
                color = R.color.dark_blue
            ),
            BottomSheetModel.Option(
                id = BottomSheetModel.OptionType.DELETE,
                name = TranslationManager.getString(R.string.delete),
                icon = R.drawable.ic_delete_red,
                color = R.color.push_alarm_color
            )
        )
    )

    /**
     * Each access creates a new File object for the same path. The constructor does not create the
     * file on disk.
     */
    override val tempImageFile: File
        get() = File(context.filesDir, "temp_image.jpeg")

    /**
     * Each read registers the file for deletion on exit and asks GenericFileProvider for a Uri
     * under a fixed authority string. Repeated reads therefore repeat both steps for the same
     * file.
     */
    override val tempImageFileUri: Uri
        get() = tempImageFile.run {
            deleteOnExit()
            GenericFileProvider.getUriForFile(
                context,
                "com.renvotra.insitegoldv2.provider",
                this
            )
        }
}

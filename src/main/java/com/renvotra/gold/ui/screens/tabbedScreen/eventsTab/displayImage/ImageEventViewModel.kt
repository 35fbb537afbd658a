/*
 * Loads the image file named in the arguments, rotates it by -90 with the rotate extension, and
 * publishes it as a drawable through thumbnailLiveData. An empty or missing path, an undecodable
 * file, or any exception publishes a Unit event on showErrorDialogLiveData instead. All results go
 * through postValue, and context is used only for resources.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.displayImage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.gold.utils.extensions.rotate
import java.io.File

class ImageEventViewModel(
    private val context: Context
) : ViewModel() {

    /**
     * Holds no data. Each postValue(Unit) triggers the observer once.
     */
    val showErrorDialogLiveData = MutableLiveData<Unit>()
    val thumbnailLiveData = MutableLiveData<Drawable>()
    val showLoadingLiveData = MutableLiveData<Boolean>()

    fun setImage(
        args: ImageEventFragmentArgs
    ) {
        try {
            File(args.imagePath).let { imageFile ->
                if (args.imagePath.isEmpty() || !imageFile.exists()) {
                    postError()
                } else {
                    // Returns null for a file that cannot be decoded. In that case an error is
                    // posted instead of a thumbnail.
                    val bmp: Bitmap? = BitmapFactory.decodeFile(imageFile.absolutePath)

                    // The elvis branch runs when the decode or the rotation yields null.
                    bmp?.rotate(-90F)?.let { bmpRotated ->
                        thumbnailLiveData.postValue(BitmapDrawable(context.resources, bmpRotated))
                    } ?: postError()
                }
            }
        }
        catch (e:Exception) {
            postError()
        }
    }

    private fun postError() {
        showErrorDialogLiveData.postValue(Unit)
    }
}

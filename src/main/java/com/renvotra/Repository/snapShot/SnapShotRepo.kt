/*
 * Captures a view as a bitmap and saves bitmaps as image files.
 */
package com.renvotra.Repository.snapShot

import android.graphics.Bitmap
import android.view.View
import java.io.File

interface SnapShotRepo {
    fun takeScreenShot(view: View): Bitmap
    fun saveImageInGallery(bitmap: Bitmap) : File?
}

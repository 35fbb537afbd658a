/*
 * Renders a view into a bitmap and writes bitmaps as JPEG files under Pictures/Screenshots, then
 * asks the media scanner to index them.
 */
package com.renvotra.Repository.snapShot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SnapShotRepoImpl(private val context: Context) : SnapShotRepo {

    /**
     * The bitmap matches the view's current size, so the view must already be laid out, because a
     * zero width or height makes createBitmap throw.
     */
    override fun takeScreenShot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun saveImageInGallery(bitmap: Bitmap) : File? {
       val mPath: String = Environment.getExternalStorageDirectory()
            .toString() + File.separator+"Pictures/Screenshots/"

        val bytes = ByteArrayOutputStream()
        // Compresses the bitmap in memory at quality 80 before any file work.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
        val f = File(mPath)
        if (!f.exists())
        {
            f.mkdirs()
        }

        val file = File(mPath, "${System.currentTimeMillis()}" + ".jpeg")
        try
        {
            file.createNewFile()
            FileOutputStream(file).use { outputStream ->
                outputStream.write(bytes.toByteArray())
                MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/jpeg"), null);
                outputStream.flush()
            }
            // Returns the file on success. An IOException is printed and null is returned.
            return file
        }
        catch (e: IOException)
        {
            e.printStackTrace()
        }
        return null
    }
}

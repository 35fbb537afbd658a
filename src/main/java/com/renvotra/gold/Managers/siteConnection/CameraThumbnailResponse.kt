/*
 * Pairs a camera with an optional thumbnail bitmap and an insufficient-rights flag.
 */
package com.renvotra.gold.Managers.siteConnection

import android.graphics.Bitmap
import com.renvotra.neware.model.CameraFromSwanModel

data class CameraThumbnailResponse(val camera: CameraFromSwanModel, val bitmap: Bitmap?, val insufficientRights: Boolean)

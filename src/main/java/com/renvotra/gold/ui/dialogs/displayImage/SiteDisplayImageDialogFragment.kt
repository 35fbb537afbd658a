/*
 * Dialog that shows one picture, given either as a Drawable or as a URI string through the
 * secondary constructors. onCreate sets the compact dialog theme. onCreateView inflates the
 * binding, pins the window near the top of the screen and then fills the image view.
 */
package com.renvotra.gold.ui.dialogs.displayImage

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renvotra.R
import com.renvotra.databinding.DialogDisplaySiteImageBinding
import com.renvotra.gold.utils.extensions.setImage

class SiteDisplayImageDialogFragment() : DialogFragment() {
    private lateinit var binding: DialogDisplaySiteImageBinding
    private var imageDrawable: Drawable? = null
    private var imageUri: String? = null

    constructor(drawable: Drawable) : this() {
        this.imageDrawable = drawable
    }

    constructor(uri: String) : this() {
        this.imageUri = uri
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CompactDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_display_site_image, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        dialog?.window?.setGravity(Gravity.TOP)
        val params = dialog?.window?.attributes as WindowManager.LayoutParams
        // With top gravity, y is the offset down from the top edge, here 100 pixels.
        params.y = 100
        dialog?.window?.attributes = params

        // A drawable wins over a URI. With neither, or with an empty URI, the image view is left
        // as the layout sets it.
        imageDrawable.let {
            if (imageDrawable != null) {
                binding.image.setImageDrawable(imageDrawable)
            } else {
                if (!imageUri.isNullOrEmpty())
                    binding.image.setImage(imageUri)
            }
        }

        return binding.root
    }
}

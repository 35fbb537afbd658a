/*
 * Builds the navigation action from the recordings trash screen to the image event screen, passing
 * the image path under the "imagePath" key.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsTrash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renvotra.R

/**
 * The private constructor leaves the companion factory as the only way to get a direction.
 */
class DoorbellRecordingsTrashFragmentDirections private constructor() {
    private data class ActionDoorbellRecordingsTrashFragmentToImageEventFragment(
        val imagePath: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_doorbellRecordingsTrashFragment_to_imageEventFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("imagePath", this.imagePath)
            return result
        }
    }

    companion object {
        fun actionDoorbellRecordingsTrashFragmentToImageEventFragment(imagePath: String):
                NavDirections = ActionDoorbellRecordingsTrashFragmentToImageEventFragment(imagePath)
    }
}

/*
 * Packs the input for choosing an output (the candidate lists, the current selection and the
 * installer flag) so it can travel as a navigation argument.
 */
package com.renvotra.gold.ui.screens.assignOutput

import android.os.Parcelable
import com.renvotra.gold.Models.AssignedOutput
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssignOutputModel(
    val outputList: ArrayList<AssignedOutput>,
    val accessList: ArrayList<AssignedOutput>,
    val selectedOutput: AssignedOutput?,
    val isInstaller: Boolean,
    var listener: ((AssignedOutput) -> Unit)? = null,
): Parcelable

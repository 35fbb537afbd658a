package com.renvotra.gold.ui.screens.forceIp

import android.os.Parcelable
import com.renvotra.gold.utils.network.apiv6.model.IpComponentResponse
import com.renvotra.gold.utils.network.apiv6.model.IpDescriptionResponse
import com.renvotra.gold.utils.network.apiv6.model.IpLatestVersionItemResponse
import kotlinx.parcelize.Parcelize

/**
 * A newer firmware for a site's IP150/PCS module: the version entry of the module type, the
 * message for this user, the texts of the screen, and whether the prompt shows even when the
 * user declined it before (forceShow).
 */
@Parcelize
data class ForceIpModel(
    val ipModule: IpLatestVersionItemResponse?,
    val ipDescriptionModule: IpDescriptionResponse?,
    val ipComponentModule: IpComponentResponse?,
    val userName: String?,
    val siteToken: String?,
    val forceShow: Boolean?,
    val isMaster: Boolean?,
    val isBeneluxCountrySupportPanel: Boolean?
) : Parcelable

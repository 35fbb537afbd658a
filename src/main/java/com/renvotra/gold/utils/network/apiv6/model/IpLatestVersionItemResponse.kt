package com.renvotra.gold.utils.network.apiv6.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * IpLatestVersionItemResponse
 *  note:取得最新版本號回傳
 * @property showMsg               [show_msg]
 * @property fwVersion             [fw_version] 版本號
 * @property upgradeObject         [upgrade_object] 升級物件
 * @property title                 [title] 標題
 * @property description           [description] 描述
 * @property btn                   [btn] 按鈕
 * @property hideDecline           [hide_decline]
 * @property force_exit            [force_exit]
 * @property currentVersion        手機版本號
 */
@Parcelize
data class IpLatestVersionItemResponse(
    @SerializedName("show_msg")
    var showMsg: Boolean? = false,
    @SerializedName("fw_version")
    var fwVersion: String? = null,
    @SerializedName("upgrade_object")
    var upgradeObject: IpLatestVersionItemInfoResponse? = null,

    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("btn")
    var btn: String? = null,
    @SerializedName("hide_decline")
    var hideDecline: Boolean? = false,
    @SerializedName("force_exit")
    var force_exit: Boolean? = false,

    // 手機版本號
    var currentVersion: String? = null

) : Parcelable

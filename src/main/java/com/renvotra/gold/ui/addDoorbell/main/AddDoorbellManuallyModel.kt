/*
 * Holds a doorbell serial and a panel serial, either of which may be null, and lets them be passed
 * in a Parcel.
 */
package com.renvotra.gold.ui.addDoorbell.main

import android.os.Parcel
import android.os.Parcelable

data class AddDoorbellManuallyModel(val doorbellSerial: String?, val panelSerialNumber: String?) :
  Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(doorbellSerial)
    parcel.writeString(panelSerialNumber)
  }

  companion object CREATOR : Parcelable.Creator<AddDoorbellManuallyModel> {
    /**
     * The strings must be read in the order writeToParcel writes them, doorbell serial first and
     * then panel serial, or the two fields come back swapped.
     */
    override fun createFromParcel(parcel: Parcel): AddDoorbellManuallyModel {
      return AddDoorbellManuallyModel(
        parcel.readString(),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<AddDoorbellManuallyModel?> {
      return arrayOfNulls(size)
    }
  }
}

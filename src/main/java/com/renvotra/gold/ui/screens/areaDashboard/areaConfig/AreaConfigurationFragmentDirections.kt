/*
 * Creates the navigation action from the area configuration screen to the devices picker, carrying
 * one DevicePickerModel. The private action type pairs its resource id with an arguments Bundle
 * that holds the model under the key "model", which the destination must read with that same key.
 */
package com.renvotra.gold.ui.screens.areaDashboard.areaConfig

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.areaDashboard.devicesPicker.DevicePickerModel
import java.io.Serializable

class AreaConfigurationFragmentDirections private constructor() {
  companion object {
    fun actionAreaConfigurationFragmentToDevicesPickerFragment(model: DevicePickerModel):
        NavDirections = ActionAreaConfigurationFragmentToDevicesPickerFragment(model)
  }

  private data class ActionAreaConfigurationFragmentToDevicesPickerFragment(
    val model: DevicePickerModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_areaConfigurationFragment_to_devicesPickerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // DevicePickerModel is Parcelable, so this branch is taken; the Serializable branch and
        // the exception handle types that are neither.
        if (Parcelable::class.java.isAssignableFrom(DevicePickerModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicePickerModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(DevicePickerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}

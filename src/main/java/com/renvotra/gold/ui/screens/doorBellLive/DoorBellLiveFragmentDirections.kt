/*
 * Builds the NavDirections that the doorbell live screen hands to navigation, using one private
 * data class per destination. Each class pairs an action id from R.id with an arguments Bundle
 * built from its constructor values. Callers reach these classes only through the companion
 * factory functions, which return the NavDirections interface. Model arguments are stored as
 * Parcelable or Serializable according to what the model type implements, checked at run time each
 * time the arguments are read.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputModel
import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigModel
import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated and serves only as a holder for
 * the companion factories.
 */
public class DoorBellLiveFragmentDirections private constructor() {
  private data class ActionToDoorBellConfigFragment(
    public val configModel: DoorBellConfigModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_doorBellConfigFragment

    /**
     * The getter runs on every read, so each access builds and returns a fresh Bundle.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a model type implementing both interfaces is stored with
        // putParcelable. If it implements neither, the exception is thrown when the arguments are
        // read, not when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
          result.putParcelable("configModel", this.configModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DoorBellConfigModel::class.java)) {
          result.putSerializable("configModel", this.configModel as Serializable)
        } else {
          throw UnsupportedOperationException(DoorBellConfigModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDoorBellLiveFragmentToDoorbellRecordingListFragment(
    public val siteToken: String,
    public val doorbellSerial: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_doorBellLiveFragment_to_doorbellRecordingListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // These keys must match what the destination reads; for example, "siteToken" is the same
        // key DoorBellLiveFragmentArgs uses.
        result.putString("siteToken", this.siteToken)
        result.putString("doorbellSerial", this.doorbellSerial)
        return result
      }
  }

  private data class ActionDoorBellLiveFragmentToAssignOutputFragment(
    public val `data`: AssignOutputModel?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_doorBellLiveFragment_to_assignOutputFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is made on the class, not on the value, so a null data still takes a branch and
        // is stored as a null entry under "data", because casting null to a nullable type
        // succeeds.
        if (Parcelable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssignOutputModel::class.java)) {
          result.putSerializable("data", this.`data` as Serializable?)
        } else {
          throw UnsupportedOperationException(AssignOutputModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDoorBellLiveFragmentToDoorbellPromotionFragment(
    public val siteToken: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_doorBellLiveFragment_to_doorbellPromotionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        return result
      }
  }

  public companion object {
    public fun actionToDoorBellConfigFragment(configModel: DoorBellConfigModel): NavDirections =
        ActionToDoorBellConfigFragment(configModel)

    public fun actionDoorBellLiveFragmentToDoorbellRecordingListFragment(
      siteToken: String,
      doorbellSerial: String,
    ): NavDirections = ActionDoorBellLiveFragmentToDoorbellRecordingListFragment(siteToken,
        doorbellSerial)

    /**
     * A null model is accepted here and passed straight through into the arguments Bundle.
     */
    public fun actionDoorBellLiveFragmentToAssignOutputFragment(`data`: AssignOutputModel?):
        NavDirections = ActionDoorBellLiveFragmentToAssignOutputFragment(data)

    public fun actionDoorBellLiveFragmentToDoorbellPromotionFragment(siteToken: String):
        NavDirections = ActionDoorBellLiveFragmentToDoorbellPromotionFragment(siteToken)
  }
}

/*
 * Builds the navigation requests that leave the doorbell configuration screen. Each public factory
 * in the companion object wraps its arguments in a private data class that implements
 * NavDirections, pairing one fixed action id from R.id with a Bundle of named arguments. A caller
 * hands the returned NavDirections to a NavController, which reads actionId to pick the
 * destination and arguments to fill it. Every read of arguments builds a fresh Bundle, so no state
 * is shared between calls, and the destination must read each value back under the same string key
 * used here.
 */
package com.renvotra.gold.ui.screens.doorBellConfig

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renvotra.R
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputModel
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeModel
import com.renvotra.gold.ui.wifiSelection.WifiModel
import java.io.Serializable

/**
 * The private constructor stops instantiation; callers use only the companion factories, which
 * return the private classes as plain NavDirections.
 */
class DoorBellConfigFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal siteToken and doorbellSerial compare equal and
     * share a hash code.
     */
    private data class ActionDoorBellConfigFragmentToDoorbellRecordingListFragment(
        val siteToken: String,
        val doorbellSerial: String
    ) : NavDirections {
        /**
         * A custom getter, so each access returns a new Bundle built from the current fields
         * rather than one cached instance.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("siteToken", this.siteToken)
            result.putString("doorbellSerial", this.doorbellSerial)
            return result
        }

        override val actionId: Int =
            R.id.action_doorBellConfigFragment_to_doorbellRecordingListFragment
    }

    private data class ActionDoorBellConfigFragmentToDoorbellUpgradeFragment(
        val itemModel: DoorbellUpgradeModel
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the declared class, not on the runtime object, so the same branch
            // is taken for every call. Parcelable is tested first, so a model implementing both
            // interfaces is stored as Parcelable. If neither matches, the exception is raised only
            // when arguments is read, not when the directions object is built.
            if (Parcelable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
                result.putParcelable("itemModel", this.itemModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DoorbellUpgradeModel::class.java)) {
                result.putSerializable("itemModel", this.itemModel as Serializable)
            } else {
                throw UnsupportedOperationException(DoorbellUpgradeModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override val actionId: Int = R.id.action_doorBellConfigFragment_to_doorbellUpgradeFragment
    }

    private data class ActionDoorBellConfigFragmentToDoorBellDetailsFragment(
        val siteToken: String,
        val doorbellSerial: String,
        val doorbellVersion: Int
    ) : NavDirections {
        /**
         * For example, siteToken "abc", doorbellSerial "SN1" and doorbellVersion 2 give a Bundle
         * holding those three values under those three keys. The network, zone and time zone
         * classes below fill their Bundles the same way, differing only in actionId.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("siteToken", this.siteToken)
            result.putString("doorbellSerial", this.doorbellSerial)
            result.putInt("doorbellVersion", this.doorbellVersion)
            return result
        }

        override val actionId: Int = R.id.action_doorBellConfigFragment_to_doorBellDetailsFragment
    }

    private data class ActionDoorBellConfigFragmentToDoorbellGenerateQrGraph(
        val wifiModel: WifiModel
    ) : NavDirections {
        /**
         * Follows the same Parcelable-then-Serializable choice as the upgrade model, keyed as
         * "wifiModel".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(WifiModel::class.java)) {
                result.putParcelable("wifiModel", this.wifiModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WifiModel::class.java)) {
                result.putSerializable("wifiModel", this.wifiModel as Serializable)
            } else {
                throw UnsupportedOperationException(WifiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override val actionId: Int =
            R.id.action_doorBellConfigFragment_to_doorbell_generate_qr_graph
    }

    private data class ActionDoorBellConfigFragmentToDoorbellNetworkFragment(
        val siteToken: String,
        val doorbellSerial: String,
        val doorbellVersion: Int
    ) : NavDirections {
        /**
         * Identical in its arguments to the details directions, so only actionId decides where the
         * same three values arrive.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("siteToken", this.siteToken)
            result.putString("doorbellSerial", this.doorbellSerial)
            result.putInt("doorbellVersion", this.doorbellVersion)
            return result
        }

        override val actionId: Int =
            R.id.action_doorBellConfigFragment_to_doorbellNetworkFragment
    }

    private data class ActionDoorBellConfigFragmentToDefineZoneFragment(
        val siteToken: String,
        val doorbellSerial: String,
        val doorbellVersion: Int
    ) : NavDirections {
        /**
         * Same three keys again; a rename here must be matched in the zone destination's argument
         * names.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("siteToken", this.siteToken)
            result.putString("doorbellSerial", this.doorbellSerial)
            result.putInt("doorbellVersion", this.doorbellVersion)
            return result
        }

        override val actionId: Int = R.id.action_doorBellConfigFragment_to_defineZoneFragment
    }

    private data class ActionDoorBellConfigFragmentToLegalInfoFragment(
        val htmlPath: String,
        val title: String,
        val isInstaller: Boolean
    ) : NavDirections {
        /**
         * isInstaller goes in as a boolean, so the destination must read it with a boolean getter
         * under the same key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("htmlPath", this.htmlPath)
            result.putString("title", this.title)
            result.putBoolean("isInstaller", this.isInstaller)
            return result
        }

        override val actionId: Int = R.id.action_doorBellConfigFragment_to_legalInfoFragment
    }

    private data class ActionDoorBellConfigFragmentToTimeZoneFragment(
        val siteToken: String,
        val doorbellSerial: String,
        val doorbellVersion: Int
    ) : NavDirections {
        /**
         * Same layout as the other siteToken, doorbellSerial and doorbellVersion directions, aimed
         * at the time zone action.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("siteToken", this.siteToken)
            result.putString("doorbellSerial", this.doorbellSerial)
            result.putInt("doorbellVersion", this.doorbellVersion)
            return result
        }

        override val actionId: Int = R.id.action_doorBellConfigFragment_to_timeZoneFragment
    }

    private data class ActionDoorBellConfigFragmentToAssignOutputFragment(
        val `data`: AssignOutputModel?
    ) : NavDirections {
        /**
         * data may be null. The cast to a nullable Parcelable or Serializable lets null through,
         * and because the branch is chosen by the class rather than the value, a null argument is
         * stored under "data" without reaching the throw.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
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

        override val actionId: Int = R.id.action_doorBellConfigFragment_to_assignOutputFragment
    }

    private data class ActionDoorBellConfigFragmentToSoundSelectorFragment(
        val model: String?
    ) : NavDirections {
        /**
         * model is nullable, and putString stores a null value under "model" when none is given.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("model", this.model)
            return result
        }

        override val actionId: Int = R.id.action_doorBellConfigFragment_to_soundSelectorFragment
    }

    private data class ActionDoorBellConfigFragmentToDoorbellPromotionFragment(
        val siteToken: String
    ) : NavDirections {
        /**
         * Carries only siteToken, the smallest argument set of all the directions classes.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("siteToken", this.siteToken)
            return result
        }

        override val actionId: Int =
            R.id.action_doorBellConfigFragment_to_doorbellPromotionFragment
    }

    /**
     * Each factory's return type is NavDirections, which keeps the private classes out of callers'
     * view while still giving them actionId and arguments.
     */
    companion object {
        public fun actionDoorBellConfigFragmentToDoorbellRecordingListFragment(siteToken: String,
                doorbellSerial: String): NavDirections =
            ActionDoorBellConfigFragmentToDoorbellRecordingListFragment(siteToken, doorbellSerial)

        /**
         * The model is held as given; its Parcelable or Serializable conversion happens only once
         * arguments is read.
         */
        public
                fun actionDoorBellConfigFragmentToDoorbellUpgradeFragment(itemModel: DoorbellUpgradeModel):
                NavDirections = ActionDoorBellConfigFragmentToDoorbellUpgradeFragment(itemModel)

        public
                fun actionDoorBellConfigFragmentToDoorBellDetailsFragment(siteToken: String,
                doorbellSerial: String, doorbellVersion: Int): NavDirections =
                ActionDoorBellConfigFragmentToDoorBellDetailsFragment(siteToken, doorbellSerial,
                doorbellVersion)

        /**
         * No arguments are needed, so ActionOnlyNavDirections carries just the action id and an
         * empty Bundle instead of a dedicated class.
         */
        public fun actionDoorBellConfigFragmentToWifiSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_doorBellConfigFragment_to_wifiSelectionFragment)

        public
                /**
                 * wifiModel must be a Parcelable or Serializable class, or reading arguments on
                 * the result throws UnsupportedOperationException.
                 */
                fun actionDoorBellConfigFragmentToDoorbellGenerateQrGraph(wifiModel: WifiModel):
                NavDirections = ActionDoorBellConfigFragmentToDoorbellGenerateQrGraph(wifiModel)

        public
                fun actionDoorBellConfigFragmentToDoorbellNetworkFragment(siteToken: String,
                doorbellSerial: String, doorbellVersion: Int): NavDirections =
                ActionDoorBellConfigFragmentToDoorbellNetworkFragment(siteToken, doorbellSerial,
                doorbellVersion)

        public
                fun actionDoorBellConfigFragmentToDefineZoneFragment(siteToken: String,
                doorbellSerial: String, doorbellVersion: Int): NavDirections =
                ActionDoorBellConfigFragmentToDefineZoneFragment(siteToken, doorbellSerial,
                doorbellVersion)

        public
                /**
                 * htmlPath and title are passed as plain strings and isInstaller as a boolean,
                 * matching the keys in the legal info directions.
                 */
                fun actionDoorBellConfigFragmentToLegalInfoFragment(htmlPath: String, title: String,
                isInstaller: Boolean): NavDirections =
                ActionDoorBellConfigFragmentToLegalInfoFragment(htmlPath, title, isInstaller)

        public
                fun actionDoorBellConfigFragmentToTimeZoneFragment(siteToken: String,
                doorbellSerial: String, doorbellVersion: Int): NavDirections =
                ActionDoorBellConfigFragmentToTimeZoneFragment(siteToken, doorbellSerial,
                doorbellVersion)

        public
                /**
                 * Accepts null, which reaches the destination as a null "data" entry.
                 */
                fun actionDoorBellConfigFragmentToAssignOutputFragment(`data`: AssignOutputModel?):
                NavDirections = ActionDoorBellConfigFragmentToAssignOutputFragment(`data`)

        public
                /**
                 * Accepts a null model, passed through as a null string entry.
                 */
                fun actionDoorBellConfigFragmentToSoundSelectorFragment(model: String?): NavDirections =
                ActionDoorBellConfigFragmentToSoundSelectorFragment(model)

        public
                /**
                 * Needs only the site token; no serial or version travels with this action.
                 */
                fun actionDoorBellConfigFragmentToDoorbellPromotionFragment(siteToken: String):
                NavDirections =
                ActionDoorBellConfigFragmentToDoorbellPromotionFragment(siteToken)
    }
}

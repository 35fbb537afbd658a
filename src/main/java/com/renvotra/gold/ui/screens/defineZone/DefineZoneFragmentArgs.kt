/*
 * Carries three navigation arguments for a zone-defining screen (a site token, a doorbell serial
 * and a doorbell version) and converts them to and from a Bundle or a SavedStateHandle. Each
 * writer and its matching reader use the same three string keys, so renaming a key in one method
 * means renaming it in its counterpart too. The readers rebuild the object only when every key is
 * present and no value is null; otherwise they throw IllegalArgumentException naming the argument.
 */
package com.renvotra.gold.ui.screens.defineZone

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DefineZoneFragmentArgs(
    val siteToken: String,
    val doorbellSerial: String,
    val doorbellVersion: Int
) : NavArgs {
    /**
     * Writes each field under its property name as the key; fromBundle reads these same keys back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("siteToken", this.siteToken)
        result.putString("doorbellSerial", this.doorbellSerial)
        result.putInt("doorbellVersion", this.doorbellVersion)
        return result
    }

    /**
     * Counterpart of toBundle for a SavedStateHandle; the Int is stored boxed, which lets
     * fromSavedStateHandle read it back as a nullable value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("siteToken", this.siteToken)
        result.set("doorbellSerial", this.doorbellSerial)
        result.set("doorbellVersion", this.doorbellVersion)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DefineZoneFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = DefineZoneFragmentArgs::class.java.getClassLoader()
            val siteToken: String
            if (bundle.containsKey("siteToken")) {
                // containsKey alone does not rule out a stored null, so the elvis check also
                // rejects a key that is present with a null value.
                siteToken = bundle.getString("siteToken")
                    ?: throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }

            val doorbellSerial: String
            if (bundle.containsKey("doorbellSerial")) {
                doorbellSerial = bundle.getString("doorbellSerial")
                    ?: throw IllegalArgumentException("Argument \"doorbellSerial\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"doorbellSerial\" is missing and does not have an android:defaultValue")
            }

            val doorbellVersion: Int
            if (bundle.containsKey("doorbellVersion")) {
                // Unlike the string reads, there is no null check here, because getInt returns 0
                // when the stored value is not an Int, so a mistyped entry yields version 0
                // instead of an exception.
                doorbellVersion = bundle.getInt("doorbellVersion")
            } else {
                throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
            }

            return DefineZoneFragmentArgs(siteToken, doorbellSerial, doorbellVersion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DefineZoneFragmentArgs {
            val siteToken: String
            if (savedStateHandle.contains("siteToken")) {
                // get is generic, and the declared String type fixes its type argument; a present
                // key holding null is still rejected.
                siteToken = savedStateHandle.get("siteToken")
                    ?: throw IllegalArgumentException("Argument \"siteToken\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"siteToken\" is missing and does not have an android:defaultValue")
            }

            val doorbellSerial: String
            if (savedStateHandle.contains("doorbellSerial")) {
                doorbellSerial = savedStateHandle.get("doorbellSerial")
                    ?: throw IllegalArgumentException("Argument \"doorbellSerial\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"doorbellSerial\" is missing and does not have an android:defaultValue")
            }

            val doorbellVersion: Int
            if (savedStateHandle.contains("doorbellVersion")) {
                // The value comes back as a nullable Int, so a stored null is caught here, which
                // the Bundle path cannot do.
                doorbellVersion = savedStateHandle.get("doorbellVersion")
                    ?: throw IllegalArgumentException("Argument \"doorbellVersion\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"doorbellVersion\" is missing and does not have an android:defaultValue")
            }

            return DefineZoneFragmentArgs(siteToken, doorbellSerial, doorbellVersion)
        }
    }
}

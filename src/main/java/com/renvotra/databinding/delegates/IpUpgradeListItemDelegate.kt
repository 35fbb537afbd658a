/*
 * Models one row of an upgrade list for data binding, deriving the progress, button and status
 * text from the updating, failed, complete and auto-update flags. Changes to those flags call
 * notifyChange, so every bound expression is read again, including the derived getters that raise
 * no notification of their own. Clicks come in through onOpenClick and onUpdateClick, and the
 * latter forwards to the listener given to setUpdateClick.
 */
package com.renvotra.databinding.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import java.util.Locale

class IpUpgradeListItemDelegate : BaseObservable() {
	@get:Bindable
	var autoUpdate = false
		set(value) {
			if (field != value) {
				field = value
				notifyPropertyChanged(33)
				notifyChange()
			}
		}

	// Raw open state; the exposed value is hidden while progress is shown
	private var open = false

	/**
	 * While updating or failed, the row reads as closed even if open is true. After those flags
	 * are cleared, the notifyChange call makes it read as open again.
	 */
	@get:Bindable
	@get:JvmName("getIsOpen")
	@set:JvmName("setIsOpen")
	var isOpen: Boolean
		get() = open && !showProgress
		set(value) {
			if (open != value) {
				open = value
				notifyPropertyChanged(277)
			}
		}

	fun onOpenClick() {
		// This toggles the raw state, not the exposed one: if open is true during an update,
		// isOpen reads false, yet a click sets open to false.
		isOpen = !open
	}

	@get:Bindable
	@get:JvmName("getIsFailed")
	@set:JvmName("setIsFailed")
	var isFailed = false
		set(value) {
			if (field != value) {
				field = value
				notifyChange()
			}
		}

	@get:Bindable
	@get:JvmName("getIsUpdating")
	@set:JvmName("setIsUpdating")
	var isUpdating = false
		set(value) {
			if (field != value) {
				field = value
				notifyChange()
			}
		}

	@get:Bindable
	@get:JvmName("getUpdateComplete")
	@set:JvmName("setUpdateComplete")
	var isUpdateComplete = false
		set(value) {
			if (field != value) {
				field = value
				notifyChange()
			}
		}

	/**
	 * Locale.ROOT keeps the casing independent of the device language, so "ab12" reads as "S/N
	 * AB12".
	 */
	@get:Bindable
	var serialNumber = ""
		get() = "S/N " + field.uppercase(Locale.ROOT)
		set(value) {
			if (field != value) {
				field = value
				notifyPropertyChanged(470)
			}
		}

	@get:Bindable
	var version = ""
		get() = "v." + field
		set(value) {
			if (field != value) {
				field = value
				notifyPropertyChanged(655)
			}
		}

	@get:Bindable
	var description = ""
		set(value) {
			if (field != value) {
				field = value
				notifyPropertyChanged(100)
			}
		}

	@get:Bindable
	val updateState: String
		get() {
			// Updating wins when both flags are true, and when neither is set the result is an
			// empty string.
			return if (isUpdating) TranslationManager.getString(
				R.string.updating
			)
			else if (isFailed) TranslationManager.getString(R.string.update_fail)
			else ""
		}

	@get:Bindable
	val progressText: String
		get() = "$progress%"

	@get:Bindable
	var progress = 0
		set(value) {
			if (field != value) {
				field = value
				// Two notifications are raised here because progressText is built from this value,
				// so 42 reads as "42%".
				notifyPropertyChanged(437)
				notifyPropertyChanged(438)
			}
		}

	@get:Bindable
	var lable = ""
		set(value) {
			if (field != value) {
				field = value
				notifyPropertyChanged(332)
			}
		}

	@get:Bindable
	val showProgress: Boolean
		get() = isUpdating || isFailed

	@get:Bindable
	val showUpdateBtn: Boolean
		get() = (!autoUpdate && !isUpdating && !isUpdateComplete) || isFailed

	/**
	 * Only the idle state without auto-update says update. For example, autoUpdate true while idle
	 * gives retry, but showUpdateBtn is then false, so the button is hidden.
	 */
	@get:Bindable
	val updateBtnText
		get() = TranslationManager.getString(if (!autoUpdate && !isUpdating && !isUpdateComplete && !isFailed) R.string.update_lower_case else R.string.retry)

	private var updateClickListener: ((Unit) -> Unit)? = null

	fun onUpdateClick() {
		updateClickListener?.invoke(Unit)
	}

	fun setUpdateClick(listener: ((Unit) -> Unit)?) {
		this.updateClickListener = listener
	}
}

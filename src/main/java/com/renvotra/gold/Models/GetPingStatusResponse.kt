/*
 * Parses one site's ping-status area array into area models, stores them in a shared runtime map,
 * and returns a small summary object. Each JSON entry becomes an AreaControlModel with an id, a
 * label, alarm and delay flags, and an arming state. That state comes from either a boolean
 * ArmingLevel object or a string ArmingLevel. Each name is passed to the label translation manager
 * so a later translation can replace it. The full list goes into RuntimeStatusManager under the
 * site's area-list identifier, while the returned GetPingStatusResponse carries only the site and
 * camera indexes.
 */
package com.renvotra.gold.Models

import com.renvotra.gold.Constants.ConstantsData
import com.renvotra.gold.Managers.LabelTranslationManager
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.ModuleType
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.SitesFromDbModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GetPingStatusResponse {

	/**
	 * Site index copied from the site by parseTheAreas, or -1 when no site is given.
	 */
	var siteNumber = 0
	var cameraNumber = 0
	/**
	 * parseTheAreas always leaves this and the two counts at zero; per-area states live only in
	 * the list stored in RuntimeStatusManager.
	 */
	var armStatus = 0
	var armedCount = 0
	var disArmedCount = 0

	companion object {

		/*******************************AREA********************************/
		@JvmStatic
		fun parseTheAreas(site: SitesFromDbModel?, cameraIndex: Int, cameraType: ModuleType?, jsonArrayAreaStatus: JSONArray): GetPingStatusResponse {

			val item = GetPingStatusResponse()
			val areaList = ArrayList<AreaControlModel>()

			val panelLanguage: PanelLanguage?
			panelLanguage = GeneralSettingsManager.getInstance().getPanelLanguage(site)

			// Each entry is parsed in its own try, so a JSONException drops only that area: it is
			// never added to the list, and the loop moves on to the next index.
			for (i in 0 until jsonArrayAreaStatus.length()) {
				try {
					val areaItem = AreaControlModel()
					// Id and Label are optional; when absent, the model keeps whatever values
					// AreaControlModel starts with.
					if (jsonArrayAreaStatus.getJSONObject(i).has("Id"))
						areaItem.setAreaId(jsonArrayAreaStatus.getJSONObject(i).getInt("Id"))
					if (jsonArrayAreaStatus.getJSONObject(i).has("Label"))
						areaItem.setAreaName(jsonArrayAreaStatus.getJSONObject(i).getString("Label"))
					areaItem.setOpenZonesCount(areaItem.getOpenZonesCount())


					if (jsonArrayAreaStatus.getJSONObject(i).has("Status")) {
						if (jsonArrayAreaStatus.getJSONObject(i).has("Status"))
							if (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").getBoolean("InAlarm"))
								areaItem.setInAlarm(true)

						// getBoolean throws JSONException when the key is missing, so a Status
						// without InExitDelay or InAlarm causes the whole area to be skipped.
						if (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").getBoolean("InExitDelay")) {
							areaItem.setDelay(true)
						}

						// Disarm is the fallback when ArmingLevel is absent or is neither an
						// object nor a string.
						var isArmed = ConstantsData.areaArmingStatus.DISARM.getValue()
						// In the object form, flags are checked in the order Full, Stay, Instant,
						// Force, and the first true one wins; e.g.
						// {"Full":false,"Stay":true,"Force":true} yields STAY.
						if (jsonArrayAreaStatus.getJSONObject(i).has("Status") && jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").has("ArmingLevel") && (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").get("ArmingLevel") is JSONObject)) {
							if (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").getJSONObject("ArmingLevel").getBoolean("Full")) {
								isArmed = ConstantsData.areaArmingStatus.ARM.getValue()
							} else if (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").getJSONObject("ArmingLevel").getBoolean("Stay")) {
								isArmed = ConstantsData.areaArmingStatus.STAY.getValue()
							} else if (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").getJSONObject("ArmingLevel").getBoolean("Instant")) {
								isArmed = ConstantsData.areaArmingStatus.INSTANT.getValue()
							} else if (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").getJSONObject("ArmingLevel").getBoolean("Force")) {
								isArmed = ConstantsData.areaArmingStatus.FORCE.getValue()
							} else {
								// Only an area with no true arming flag is checked for
								// AlarmInMemory, so an armed area never reports ALARMINMEMORY.
								isArmed = ConstantsData.areaArmingStatus.DISARM.getValue()
								if (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").getBoolean("AlarmInMemory")) {
									isArmed = ConstantsData.areaArmingStatus.ALARMINMEMORY.getValue()
								}
							}
						} else if (jsonArrayAreaStatus.getJSONObject(i).has("Status") && jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").has("ArmingLevel") && (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").get("ArmingLevel") is String)) {
							val areaStatuesKey = jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").getString("ArmingLevel")

							// The string form is compared case-insensitively, and each Preparing
							// variant maps to the same state as its settled level, e.g.
							// "PREPARINGSTAY" yields STAY; SLEEP can only come from this form.
							if (areaStatuesKey.toLowerCase() == "normal" || areaStatuesKey.toLowerCase() == "PreparingNormal".toLowerCase()) {
								isArmed = ConstantsData.areaArmingStatus.ARM.getValue()
							} else if (areaStatuesKey.toLowerCase() == "force" || areaStatuesKey.toLowerCase() == "PreparingForce".toLowerCase()) {
								isArmed = ConstantsData.areaArmingStatus.FORCE.getValue()

							} else if (areaStatuesKey.toLowerCase() == "stay" || areaStatuesKey.toLowerCase() == "PreparingStay".toLowerCase()) {
								isArmed = ConstantsData.areaArmingStatus.STAY.getValue()

							} else if (areaStatuesKey.toLowerCase() == "instant" || areaStatuesKey.toLowerCase() == "PreparingInstant".toLowerCase()) {
								isArmed = ConstantsData.areaArmingStatus.INSTANT.getValue()

							} else if (areaStatuesKey.toLowerCase() == "sleep" || areaStatuesKey.toLowerCase() == "PreparingSleep".toLowerCase()) {
								isArmed = ConstantsData.areaArmingStatus.SLEEP.getValue()
							} else {
								isArmed = ConstantsData.areaArmingStatus.DISARM.getValue()
								if (jsonArrayAreaStatus.getJSONObject(i).getJSONObject("Status").getBoolean("AlarmInMemory")) {
									isArmed = ConstantsData.areaArmingStatus.ALARMINMEMORY.getValue()
								}
							}
						}

						areaItem.setAreaState(isArmed)
					}

					// addTranslatable returns a name at once, translated or original, and may call
					// back later; the callback only overwrites the name if it still equals the
					// source text, so a rename made in between is kept.
					areaItem.setAreaName(LabelTranslationManager.getInstance().addTranslatable(areaItem.getAreaName(), panelLanguage, object : LabelTranslationManager.OnTranslateFinishListener {
						override fun onTranslationFinish(labelTranslationManager: LabelTranslationManager?, translatable: LabelTranslationManager.Translatable?, newTranslation: Boolean) {
							if (newTranslation) {
								// Only apply the translation if the area name hasn't changed meanwhile
								if (translatable != null && translatable.text != null && translatable.text == areaItem.getAreaName()) {
									areaItem.setAreaName(translatable.translatedText)
								}
							}
						}

					}).translatedOrOriginal)

					areaList.add(areaItem)
				} catch (e: JSONException) {
					e.printStackTrace()
				}
			}
			// The whole list replaces any earlier entry for this site's key; with a null site the
			// key is null.
			RuntimeStatusManager.getInstance().getAreaFromPingStatus().put(site?.getAreaListIdentifier(), areaList)


			item.siteNumber = site?.getSiteIndex() ?: -1
			item.cameraNumber = cameraIndex
			item.armStatus = 0
			item.armedCount = 0
			item.disArmedCount = 0

			return item
		}
	}

}

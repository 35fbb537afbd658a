/*
 * Holds the state of a screen that pages through one site's areas, and setData must run first.
 * setData decodes the JSON area list, looks up the site by its token and takes the starting index.
 * It then restarts a collector that refreshes recordings whenever the repository reports a change
 * for that site's token. Recordings reach observers through LiveData, posted from an IO coroutine.
 */
package com.renvotra.gold.ui.screens.areaDashboard.hostDashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.neware.model.SitesFromDbModel
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class AreaDashboardHostViewModel(
    private val sitesRepository: SitesRepository,
    private val doorbellRecordingRepository: DoorbellRecordingRepository
) : ViewModel() {
    var site: SitesFromDbModel? = null
        private set
    var areaList: ArrayList<AreaWrapper> = arrayListOf()
        private set
    var currentPosition = 0
    val showIndicatorLiveData = MutableLiveData<Boolean>()
    private var doorbellRecordingCollectionJob: Job? = null
    val doorbellRecordingListLiveData = MutableLiveData<ArrayList<DoorbellRecording>>()

    fun setData(data: AreaDashboardHostModel) {
        areaList = getAreaList(data.jsonAreaList)
        site = sitesRepository.getSiteBySiteToken(data.siteToken)
        currentPosition = data.selectedAreaIndex
        // This is true only with two or more areas, so a single area or an empty list hides the
        // indicator.
        showIndicatorLiveData.postValue(areaList.size > 1)
        viewModelScope.launch {
            // Restart listening for recording changes of the current site
            doorbellRecordingCollectionJob?.safeCancelAndJoin()
            // The filter compares tokens case-insensitively against whatever site is set when a
            // change arrives. A null site matches nothing.
            doorbellRecordingCollectionJob = safeLaunch {
                doorbellRecordingRepository
                    .getRecordingsListChangeFlow()
                    .filter { site?.siteToken?.lowercase() == it.lowercase() }
                    .collectLatest {
                        // collectLatest cancels this delay if another change arrives within 500
                        // ms, so a burst of changes triggers only one refresh.
                        delay(500)
                        updateRecordingList()
                    }
            }
        }
        // Loads the recordings at once instead of waiting for the first change.
        updateRecordingList()
    }

    fun updateRecordingList(){
        // The query runs off the main thread, which is why postValue is used rather than setting
        // the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            doorbellRecordingListLiveData.postValue(
                doorbellRecordingRepository.getRecordingsForSite(
                    siteToken = site?.siteToken
                )
            )
        }
    }

    private fun getAreaList(jsonData: String?): ArrayList<AreaWrapper> =
        try {
            val listType: Type =
                object : TypeToken<ArrayList<AreaWrapper?>?>() {}.type
            val areaList = Gson().fromJson<ArrayList<AreaWrapper>>(jsonData, listType)
            // Gson returns null for null input, and an empty list is returned in that case.
            // Malformed JSON goes to the catch block and also gives an empty list.
            areaList ?: arrayListOf()
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }

}

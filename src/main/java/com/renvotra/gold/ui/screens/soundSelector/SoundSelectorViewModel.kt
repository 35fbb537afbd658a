/*
 * Builds and maintains a selectable list of sounds for a notification category. It picks the call,
 * alarm or events list from SoundRepo, optionally puts a mute entry first, and marks the entry
 * matching a previously chosen ringtone. initData must run first, because it stores the model that
 * custom-file picks later reuse to rebuild the list. Clicks toggle playback through
 * RingtonesHelper and post the chosen ringtone to resultLiveData. Adding a custom file goes
 * through a storage permission check and the picker, then rebuilds the list with the new file
 * selected.
 */
package com.renvotra.gold.ui.screens.soundSelector

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.SelectSoundDelegate
import com.renvotra.gold.FileUtils
import com.renvotra.gold.Managers.RingtonesHelper
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.NotificationCategoryType
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.utils.extensions.move
import com.renvotra.gold.utils.others.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoundSelectorViewModel(
    val context: Context,
    private val soundRepo: SoundRepo,
    val navRepo: NavigationRepo,
) : ViewModel() {

    /**
     * Kept so onCustomPickerResult can rebuild with the same type and mute option; null until
     * initData runs.
     */
    private var selectorModel: SoundSelectorModel? = null
    val delegateListLiveData = MutableLiveData<ArrayList<SelectSoundDelegate>>()
    val showCustomSoundLiveData = LiveEvent<Unit>()
    val showPermissionLiveData = LiveEvent<String>()
    val resultLiveData = MutableLiveData<Ringtone>()
    val isInstallerLiveData = MutableLiveData<Boolean>()
    val titleLiveData = MutableLiveData<String>()

    /**
     * A null model yields the events list with no mute entry and no selection; the title falls
     * back to the translated default.
     */
    fun initData(model: SoundSelectorModel?) {
        selectorModel = model
        setSoundList(
            model?.type,
            model?.hasMute ?: false,
            model?.ringtone,
        )
        (model?.title
            ?: TranslationManager.getString(R.string.select_sound_title))?.let { title ->
            titleLiveData.postValue(title)
        }
        isInstallerLiveData.postValue(isInstaller())
    }

    private fun setSoundList(
        type: NotificationCategoryType?,
        hasMute: Boolean,
        selectedRingtone: Ringtone?,
    ) {
        viewModelScope.launch {
            val list: ArrayList<SelectSoundDelegate> = arrayListOf()
            // Any type other than DEVICE_CALL or SECURITY_ALARM, including null, gets the events
            // list.
            val soundlist = when (type) {
                NotificationCategoryType.DEVICE_CALL -> soundRepo.getCallSoundList()
                NotificationCategoryType.SECURITY_ALARM -> {
                    soundRepo.getAlarmSoundList()
                }

                else -> soundRepo.getEventsSoundList()
            }.map { ringtone ->
                ringtone.also {
                    // Each ringtone's uri is replaced in place by its resolved path when getPath
                    // returns one, matching how the selected path is resolved below.
                    it.uri = FileUtils.getPath(context, ringtone.uri)
                        ?: ringtone.uri
                }
            }
                .toMutableList()
            // The mute entry is a default Ringtone with isMute set, always at index 0.
            if (hasMute) {
                val muteRingtone = Ringtone()
                muteRingtone.isMute = true
                soundlist.add(0, muteRingtone)
            }
            val selectedRingtonePath =
                (FileUtils.getPath(context, selectedRingtone?.uri)
                    ?: selectedRingtone?.uri)?.lowercase()
            soundlist.forEach { ringtone: Ringtone? ->
                val delegate = SelectSoundDelegate()
                delegate.setRingtone(ringtone)
                delegate.setClickListener {
                        onSoundClick(delegate)
                    }
                list.add(delegate)
            }
            // The unselected list is shown first; selection and reordering follow on the IO
            // dispatcher.
            delegateListLiveData.postValue(list)
            launch(Dispatchers.IO) {
                // A delegate is selected when its lowercased uri equals the selected path and its
                // mute flag equals the selection's.
                list.forEach { delegate ->
                    delegate.isSelected =
                        delegate.getRingtone()?.uri?.lowercase() == selectedRingtonePath && delegate.getRingtone()?.isMute == selectedRingtone?.isMute

                }
                // Move the selected sound to the top of the list
                val existsIndex = list.indexOfFirst { it.isSelected }
                // Example: a match at index 2 posts a copy with it moved to index 0; a match at 0
                // or none (-1) posts nothing more.
                if (existsIndex > 0) {
                    val reordered = ArrayList(list)
                    reordered.move(existsIndex, 0)
                    delegateListLiveData.postValue(reordered)
                }
            }
        }
    }
    /**
     * Every click toggles playback, but selection changes only for an unselected delegate: its
     * ringtone is posted and all other shown delegates are deselected.
     */
    fun onSoundClick(delegate: SelectSoundDelegate) {
        onPlayClick(delegate)
        if (!delegate.isSelected) {
            resultLiveData.postValue(delegate.getRingtone())
            delegate.isSelected = true
            delegateListLiveData.value?.filter { it !=delegate }?.forEach {
                it.isSelected = false
            }
        }
    }

    /**
     * Starting a sound stops any current one first; the callback sets isPlaying from the playback
     * status, and clicking a playing sound stops it.
     */
    private fun onPlayClick(selectSoundDelegate: SelectSoundDelegate) {
        if (!selectSoundDelegate.isPlaying) {
            stopAllRingtones()
            selectSoundDelegate.getRingtone()?.play(context) { ringtone ->
                selectSoundDelegate.isPlaying = ringtone.playbackStatus == Ringtone.PLAYBACK_STATUS_PLAYING
            }
        } else {
            stopAllRingtones()
        }
    }

    fun stopAllRingtones() {
        RingtonesHelper.stopCurrentPlayingRingtone()

    }

    /**
     * Without permission, the permission name is emitted for the UI to request; onPermissionResult
     * calls this again on grant.
     */
    fun onAddCustomClick() {
        if (haveStoragePermission()) {
            showCustomSoundLiveData.postValue(Unit)
        } else
            showPermissionLiveData.postValue(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
    }

    fun onCustomPickerResult(uri: Uri) {
        try {
            val file = FileUtils.getFile(context, uri)
            // Duplicates are detected by comparing ringtone id with the file's absolute path,
            // ignoring case; a duplicate is neither added nor reselected.
            val existing =
                delegateListLiveData.value?.find { it.getRingtone()?.id?.lowercase() == file.absolutePath.lowercase() }

            if (existing == null) {
                // The absolute path serves as both id and uri, and the file name without extension
                // as the display name.
                val ringtone = Ringtone(
                    file.absolutePath,
                    file.nameWithoutExtension,
                    file.absolutePath,
                    0
                )
                soundRepo.addCustomRingtone(ringtone)
                resultLiveData.postValue(ringtone)
                // Passing the new ringtone as the selection moves it to the top of the rebuilt
                // list.
                setSoundList(selectorModel?.type, selectorModel?.hasMute ?: false, ringtone)
            }

        } catch (e: Exception) {
            // Any failure resolving or storing the file is only printed.
            e.printStackTrace()
        }
    }

    private fun haveStoragePermission(): Boolean {
        return context.checkSelfPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            onAddCustomClick()
        }
    }

    fun getBackIcon() = if (isInstaller()) R.drawable.ic_back3 else R.drawable.ic_back_nav

    /**
     * Any navigation type other than USER counts as installer, which also picks the back icon.
     */
    fun isInstaller(): Boolean {
        return navRepo.navType !=
                NavType.USER
    }


}

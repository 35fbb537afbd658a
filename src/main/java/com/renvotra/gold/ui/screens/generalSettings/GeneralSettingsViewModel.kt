/*
 * Drives the general settings screen: on construction it fills every row of a shared settings
 * delegate with translated text, display flags and a click handler, and each handler either
 * changes a setting directly or posts to a LiveData that the screen observes to open a dialog or
 * picker. Export and import of sites run on the IO dispatcher, with a show-loading event before
 * the work and a hide-loading event after it. Export writes an encrypted backup file and posts it
 * for sharing. Import begins with an event asking for a file and continues in importFromUri once a
 * Uri is passed in, where the bytes are decrypted, parsed and handed to the backup helper.
 */
package com.renvotra.gold.ui.screens.generalSettings

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.R
import com.renvotra.databinding.delegates.GeneralSettingsDelegate
import com.renvotra.databinding.delegates.PanelLanguageDelegate
import com.renvotra.databinding.delegates.PanelLanguageItemDelegate
import com.renvotra.gold.Constants.LocaleUtils
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Services.KeepAliveService
import com.renvotra.gold.deleteFile
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.screens.language.appLanguage.AppLanguageItemModel
import com.renvotra.gold.ui.screens.language.appLanguage.AppLanguageModel
import com.renvotra.gold.utils.backup.BackupHelper
import com.renvotra.gold.utils.backup.model.BackupModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.util.capitalizeWords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

class GeneralSettingsViewModel(
    private val context: Context,
    private val sitesRepository: SitesRepository,
    private val soundRepo: SoundRepo
) : ViewModel() {

    /**
     * MutableLiveData keeps its last posted value and delivers it again to any observer that
     * registers later, so these four carry screen requests that may replay.
     */
    val showAppLanguagesLiveData = MutableLiveData<AppLanguageModel>()
    val showPanelLanguagesLiveData = MutableLiveData<PanelLanguageDelegate>()
    val showBiometricSettingsLiveData = MutableLiveData<Unit>()
    val showGeneralSoundsLiveData = MutableLiveData<Unit>()

    /**
     * Holds the state of every settings row; initDelegate fills it and onNotificationClick changes
     * it in place, so the screen reads its values from here.
     */
    val delegate = GeneralSettingsDelegate()

    val showLoadingLiveData = LiveEvent<Unit>()
    val hideLoadingLiveData = LiveEvent<Unit>()
    val shareFileLiveData = LiveEvent<File>()
    val importFileLiveData = LiveEvent<Unit>()
    val showImportSuccessResultLiveData = LiveEvent<Unit>()
    val showImportFailResultLiveData = LiveEvent<String>()

    private val backupHelper = BackupHelper()

    init {
        // Rows are filled before the screen first reads the delegate; initDelegate is public and
        // rereads every value from the managers and repository, so calling it again rebuilds the
        // rows from current settings.
        initDelegate()
    }

    fun initDelegate() {
        delegate.appLanguages.apply {
            text = TranslationManager.getString(R.string.app_language)
            showAction = true
            showDivider = true
            showSwitch = false
            setClickListener {
                onAppLanguageClick()
            }
        }

        delegate.generalSounds.apply {
            text = TranslationManager.getString(R.string.general_sounds)
            showAction = true
            showDivider = true
            showSwitch = false
            isVisible = true
            setClickListener {
                showGeneralSoundsLiveData.postValue(Unit)
            }
        }

        delegate.biometricLogin.apply {
            text = TranslationManager.getString(R.string.biometric_login)
            // Empty when biometric login is disabled, otherwise the lock timeout text built in
            // getBiometricTimeout.
            subText = getBiometricTimeout()
            showAction = true
            showSwitch = false
            isSwitchedOn = false
            textValueColor = getBiometricTextValueColor()
            showTextValue = true
            textValue = getBiometricTextValue()
            setClickListener {
                onBiometricClick()
            }
        }

        delegate.notificationBackground.apply {
            text = TranslationManager.getString(R.string.background_notification_settings_title)
            subText = TranslationManager.getString(R.string.background_notification_settings_sub_title)
            showAction = false
            showDivider = false
            showSwitch = true
            // The switch starts from the persisted flag, and onNotificationClick updates both
            // together so they stay in step.
            isSwitchedOn = GeneralSettingsManager.instance.backgroundNotificationsServiceEnabled
            setClickListener {
                onNotificationClick()
            }
        }

        delegate.panelLanguages.apply {
            text = TranslationManager.getString(R.string.menu_panel_language)
            showAction = true
            showDivider = true
            showSwitch = false
            // Hidden when there are no sites, which matters because onPanelLanguageClick takes the
            // first site with first(), and that throws NoSuchElementException on an empty list.
            isVisible = sitesRepository.getAllSites().isNotEmpty()
            setClickListener {
                onPanelLanguageClick()
            }
        }

        delegate.exportSitesDelegate.apply {
            text = TranslationManager.getString(R.string.menu_export_sites)?.capitalizeWords().toString()
            icon = R.drawable.ic_download_dark
            setClickListener {
                onExportSitesClick()
            }
        }
        delegate.importSitesDelegate.apply {
            text = TranslationManager.getString(R.string.import_sites)?.capitalizeWords().toString()
            icon = R.drawable.ic_upload_dark
            setClickListener {
                onImportSitesClick()
            }
        }
    }

    private fun onAppLanguageClick() {
        // Map keys are locale codes; null data becomes an empty map, which yields an empty
        // language list.
        val translations = TranslationManager.getTranslationList(context).data ?: mapOf()
        val currentLanguage = LocaleUtils.getCurrentLanguage(context)

        // Each code becomes an item with its locale's display name and is marked selected when it
        // equals the current app language.
        val languages = translations.map {
            AppLanguageItemModel(
                LocaleUtils.getLocaleForLocaleCode(it.key).displayName,
                it.key,
                it.key == currentLanguage
            )
        }.toMutableList()
        // Sorting by display name gives a stable order no matter how the translation map iterates.
        languages.sortBy {
            it.name
        }
        showAppLanguagesLiveData.postValue(AppLanguageModel(ArrayList(languages)))
    }

    private fun onPanelLanguageClick() {
        val panelLanguageDelegate = PanelLanguageDelegate()
        // Only the first site's panel language is shown and edited; its id is stored on the
        // delegate below.
        val site = sitesRepository.getAllSites().first()
        val actualSelectedPanelLanguage = GeneralSettingsManager.instance.getActualPanelLanguage(site)
        val allLanguages = PNLanguageUtilNew.getPanelLanguageList()

        panelLanguageDelegate.languageList.clear()
        allLanguages.forEach { panelLanguage ->
            val panelLanguageItemDelegate = PanelLanguageItemDelegate()
            val locale = panelLanguage.locale
            // Label is the English name, followed by the language's own name unless it is English,
            // so Locale.FRENCH gives "French - français" while an English locale gives just
            // "English".
            panelLanguageItemDelegate.language =
                "${locale.getDisplayName(Locale.ENGLISH)}${if (
                    Locale.ENGLISH.language.equals(
                        locale.language,
                        true
                    )
                )
                    ""
                else " - ${locale.getDisplayLanguage(locale)}"
                }"
            panelLanguageItemDelegate.languageId = panelLanguage.panelLanguageId
            // Selection matches on panel language id; if nothing matches, currentSelectedLanguage
            // stays at the delegate's default.
            panelLanguageItemDelegate.isSelected =
                actualSelectedPanelLanguage.panelLanguageId == panelLanguage.panelLanguageId
            if (panelLanguageItemDelegate.isSelected) {
                panelLanguageDelegate.currentSelectedLanguage = panelLanguageItemDelegate
            }
            panelLanguageDelegate.languageList.add(panelLanguageItemDelegate)
        }
        panelLanguageDelegate.showApplyAllSites = false
        panelLanguageDelegate.siteId = site.id
        // The option to follow the app language is offered only when the current app language code
        // also maps to a panel language.
        panelLanguageDelegate.showApplyAppLanguage =
            PNLanguageUtilNew.getPanelLanguageByCode(LocaleUtils.getCurrentLanguage(context)) != null

        // Drops the divider under the last item only; an empty list leaves nothing to change.
        panelLanguageDelegate.languageList.lastOrNull()?.showDivider = false
        showPanelLanguagesLiveData.postValue(panelLanguageDelegate)
    }

    private fun onBiometricClick() {
        showBiometricSettingsLiveData.postValue(Unit)
    }

    private fun onNotificationClick() {
        delegate.notificationBackground.apply {
            // The new state comes from the row's switch, not from rereading settings, so switch
            // and setting must already agree (see initDelegate).
            val isOn = !this.isSwitchedOn
            this.isSwitchedOn = isOn
            GeneralSettingsManager.instance.backgroundNotificationsServiceEnabled = isOn

            if (isOn) {
                // The keep-alive service is started or stopped to match the value just saved.
                KeepAliveService.startService(context)
            } else {
                KeepAliveService.stopService(context)
            }
        }
    }

    private fun getBiometricTimeout(): String {
        if (GeneralSettingsManager.instance.biometricLoginEnabled == false) return ""

        // toMinutes truncates, so a timeout of 90000 ms shows 1 minute, and anything under 60000
        // ms becomes 0 and shows the immediate-lock text.
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(GeneralSettingsManager.instance.biometricLoginTimeout)
                .toInt()

        return if (minutes == 0) {
            TranslationManager.getString(R.string.immediately_lock)
        } else {
            stringFormat(
                TranslationManager.getString(R.string.after_minutes),
                minutes
            )
        }
    }

    private fun getBiometricTextValue(): String {
        // The true and false cases pick matching text here and a matching color in
        // getBiometricTextValueColor.
        return if (GeneralSettingsManager.instance.biometricLoginEnabled == true) {
            TranslationManager.getString(R.string.on_lower_case)
        } else {
            TranslationManager.getString(R.string.off_lower_case)
        }
    }

    private fun getBiometricTextValueColor(): Int {
        return if (GeneralSettingsManager.instance.biometricLoginEnabled == true) {
            R.color.cherry_blue
        } else {
            R.color.site_list_item_areas_text
        }
    }

    fun onExportSitesClick() {
        // Hide-loading is posted after the try/catch, so it fires on success and failure alike; a
        // failure is only logged and no share event is sent.
        viewModelScope.safeLaunch(Dispatchers.IO) {
            showLoadingLiveData.postValue(Unit)
            try {
                val encryptedBackup = backupHelper.exportEncrypted()
                val backupFile = getBackupFile()

                // Clear previous backups before writing the new one
                deleteFile(backupFile.parentFile)

                // The directory was just deleted, so it has to be recreated; otherwise
                // createNewFile would throw an IOException and the export would fail.
                backupFile.parentFile?.mkdirs()
                backupFile.createNewFile()
                backupFile.writeBytes(encryptedBackup)

                shareFileLiveData.postValue(backupFile)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("BACKUP EXCEPTION * ${e.localizedMessage} ")
            }
            hideLoadingLiveData.postValue(Unit)
        }
    }

    fun onImportSitesClick() {
        importFileLiveData.postValue(Unit)
    }

    fun importFromUri(uri: Uri) {
        // Unlike export, this uses plain launch; exceptions thrown inside are caught by the try
        // block below.
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(Unit)
            var success = false
            var errorMessage = ""
            try {
                // openInputStream can return null, in which case nothing is imported, success
                // stays false and the fail event carries an empty message.
                val imported = context.contentResolver.openInputStream(uri)?.use { it.buffered().readBytes() }

                imported?.let {
                    val decrypted = backupHelper.decrypt(it)
                    val json = String(decrypted, Charsets.UTF_8)

                    val type = object : TypeToken<BackupModel>() {}.type
                    // A JSON parse error gives null instead of throwing, so it is reported as a
                    // failure with an empty message and not the fallback text.
                    val model: BackupModel? = try {
                        Gson().fromJson<BackupModel>(json, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    model?.let {
                        // success is set only after import returns; if import throws, the outer
                        // catch supplies the error message.
                        backupHelper.import(it)
                        success = true
                        Timber.e("BACKUP IMPORT MODEL = $it")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("BACKUP EXCEPTION * ${e.localizedMessage} ")
                // Uses the translated generic failure text when the exception carries no message.
                errorMessage = e.localizedMessage ?: TranslationManager.getString(R.string.fail_to_complete)
            }
            // Exactly one result event is posted per import, and only after that comes the
            // hide-loading event.
            if (success) {
                showImportSuccessResultLiveData.postValue(Unit)
            } else {
                showImportFailResultLiveData.postValue(errorMessage)
            }
            hideLoadingLiveData.postValue(Unit)
        }
    }

    private fun getBackupFile(): File {
        val cacheDir = context.filesDir
        val backupPath = File(cacheDir, "backup")
        // The name is the app name in lower case with spaces replaced by underscores, plus a
        // millisecond timestamp, so "My App" gives something like my_app_backup_1700000000000.pbk
        // inside the backup folder under filesDir.
        val fileName = "${context.getString(R.string.app_name).lowercase().replace(" ", "_")}_backup_${System.currentTimeMillis()}.pbk"
        return File(backupPath, fileName)
    }
}

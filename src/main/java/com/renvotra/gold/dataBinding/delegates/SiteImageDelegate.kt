/*
 * A data-binding observable that supplies a site's image URI, site and area placeholders, and
 * per-area image lookups to layouts, and passes click events to listeners set by its owner. Each
 * setter assigns only when the value changes, then notifies every bindable property whose getter
 * reads that field, so derived values such as siteImageUri are evaluated again. The constructor
 * starts collectors on the repository's site-image and area-image update flows, and a login
 * collector runs only while login is required. setSite, called directly or through the secondary
 * constructor, supplies the site that every lookup reads. clear() cancels the shared scope.
 */
package com.renvotra.gold.dataBinding.delegates

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.renvotra.BR
import com.renvotra.R
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.koin.java.KoinJavaComponent

class SiteImageDelegate : BaseObservable {

    /**
     * Resolved lazily from Koin on first access; only getAreaImageBackground reads it.
     */
    private val context: Context by KoinJavaComponent.inject(Context::class.java)

    private val siteImageRepo: SiteImageRepo by KoinJavaComponent.inject(SiteImageRepo::class.java)

    /**
     * One scope shared by the update collectors, the login collector and refresh, so clear() stops
     * all of them together.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Null until setSite runs; lookups then fall back to id 0L or an empty token.
     */
    private var mSite: SitesFromDbModel? = null

    private var mEditEnabled = false

    @Bindable
    fun getEditEnabled() = mEditEnabled

    fun setEditEnabled(value: Boolean) {
        if (mEditEnabled != value) {
            mEditEnabled = value
            notifyPropertyChanged(BR.editEnabled)
        }
    }

    private var mEditAreaEnabled = false

    @Bindable
    fun getEditAreaEnabled() = mEditAreaEnabled

    fun setEditAreaEnabled(value: Boolean) {
        if (mEditAreaEnabled != value) {
            mEditAreaEnabled = value
            notifyPropertyChanged(BR.editAreaEnabled)
            // Area placeholders depend on the edit flag, so the provider is re-notified and bound
            // indices are evaluated again.
            notifyPropertyChanged(BR.areaImagePlaceholderProvider)
        }
    }

    private var mIsMaster = false

    @Bindable
    fun getIsMaster() = mIsMaster

    fun setIsMaster(value: Boolean) {
        if (mIsMaster != value) {
            mIsMaster = value
            // Site and area placeholder lookups take mIsMaster as input, so their bindings are
            // re-notified, and onAreaImageChange covers the three area providers.
            notifyPropertyChanged(BR.isMaster)
            notifyPropertyChanged(BR.editEnabled)
            notifyPropertyChanged(BR.siteImageLargePlaceholder)
            notifyPropertyChanged(BR.siteImageSmallPlaceholder)
            onAreaImageChange()
        }
    }

    private var mIsSiteLoginRequired = false

    @Bindable
    fun getIsSiteLoginRequired() = mIsSiteLoginRequired

    fun setIsSiteLoginRequired(value: Boolean) {
        if (mIsSiteLoginRequired != value) {
            mIsSiteLoginRequired = value
            notifyPropertyChanged(BR.isSiteLoginRequired)
            // siteImageUri hides the stored URI while login is required and has not succeeded, so
            // it must be evaluated again.
            notifyPropertyChanged(BR.siteImageUri)
            if (mIsSiteLoginRequired) {
                // Seeds the login state from persisted settings for the current mSite before
                // listening for new logins.
                setSiteSuccessfulLogin(
                    GeneralSettingsManager.getInstance()
                        .getSiteSuccessfulLoggedIn(mSite)
                )
                // Cancelling the previous job before replacing it, under the lock, keeps at most
                // one login collector per delegate.
                synchronized(this) {
                    mSiteLoginUpdateJob?.cancel()
                    mSiteLoginUpdateJob = coroutineScope.safeLaunch {
                        // A login to this site (token compared case-insensitively) unlocks its images
                        siteImageRepo.siteLoginFlow.collectLatest {
                            if (it.siteToken?.lowercase() == mSite?.siteToken?.lowercase()) {
                                // Only ever sets the flag to true; nothing in this collector
                                // resets it.
                                setSiteSuccessfulLogin(true)
                            }
                        }
                    }
                }
            }
            else {
                synchronized(this) {
                    mSiteLoginUpdateJob?.cancel()
                }
            }
        }
    }

    private var mSiteSuccessfulLogin = false

    @Bindable
    fun getSiteSuccessfulLogin() = mSiteSuccessfulLogin

    fun setSiteSuccessfulLogin(value: Boolean) {
        if (mSiteSuccessfulLogin != value) {
            mSiteSuccessfulLogin = value
            notifyPropertyChanged(BR.siteSuccessfulLogin)
            notifyPropertyChanged(BR.siteImageUri)
        }
    }

    val site: SitesFromDbModel?
        get() = mSite

    private var mOnSiteImageClickListener: ((SiteImageDelegate) -> Unit)? = null

    private var mOnEditSiteImageClickListener: ((SiteImageDelegate) -> Unit)? = null

    private var mOnAreaImageClickListener: ((SiteImageDelegate, Int) -> Unit)? = null

    private var mOnEditAreaImageClickListener: ((SiteImageDelegate, Int) -> Unit)? = null

    private var mSiteImageUri: String? = null

    private fun setSiteImageUri(value: String?) {
        if (mSiteImageUri != value) {
            mSiteImageUri = value
            notifyPropertyChanged(BR.siteImageUri)
        }
    }

    /**
     * Each provider is a fixed instance; notifying its property makes the binding index it again,
     * so provider[2] calls getAreaImageUri(2).
     */
    private val mAreaImageUriProvider = AreaImageUriProvider()

    @Bindable
    fun getAreaImageUriProvider() = mAreaImageUriProvider

    private val mAreaImagePlaceholderProvider = AreaImagePlaceholderProvider()

    @Bindable
    fun getAreaImagePlaceholderProvider() = mAreaImagePlaceholderProvider

    private val mAreaImageBackgroundProvider = AreaImageBackgroundProvider()

    @Bindable
    fun getAreaImageBackgroundProvider() = mAreaImageBackgroundProvider

    /**
     * With no site the repository is asked for id 0L; the small and large getters read different
     * fields of the same lookup.
     */
    @Bindable
    fun getSiteImageSmallPlaceholder() = siteImageRepo.getSiteImagePlaceHolder(
        mSite?.id ?: 0L,
        mIsMaster
    ).imageId

    @Bindable
    fun getSiteImageLargePlaceholder() = siteImageRepo.getSiteImagePlaceHolder(
        mSite?.id ?: 0L,
        mIsMaster
    ).bigImageId

    fun getSiteImagePlaceholder(big: Boolean) =
        if (big) getSiteImageLargePlaceholder() else getSiteImageSmallPlaceholder()

    /**
     * A non-empty new URI always wins, even while locked. Otherwise, with login required and not
     * yet successful, the result is null. Example: required=true, success=false, new=null gives
     * null; the same state with new="x" gives "x".
     */
    @Bindable
    fun getSiteImageUri() = if (mNewSiteImageUri.isNullOrEmpty()) {
        if (mIsSiteLoginRequired && !mSiteSuccessfulLogin) {
            null
        } else {
            mSiteImageUri
        }
    } else mNewSiteImageUri

    private var mNewSiteImageUri: String? = null

    @Bindable
    fun getNewSiteImageUri() = mNewSiteImageUri

    fun setNewSiteImageUri(value: String?) {
        if (mNewSiteImageUri != value) {
            mNewSiteImageUri = value
            notifyPropertyChanged(BR.newSiteImageUri)
            notifyPropertyChanged(BR.siteImageUri)
        }
    }

    /**
     * Index paired with a URI; when the index matches a requested area, this URI replaces the
     * repository lookup.
     */
    private var mNewAreaImageUri: Pair<Int, String>? = null

    private var mSiteLoginUpdateJob: Job? = null

    constructor() {
        // Both collectors are children of one launch, so cancelling the scope stops them together.
        coroutineScope.launch {
            launch {
                // collectLatest cancels a pending handler when a newer token arrives, so during a
                // burst of updates only the last survives the 500 ms delay and reads the
                // repository.
                siteImageRepo.siteImageUpdateFlow.collectLatest {
                    delay(500L)
                    // Tokens are compared exactly here, unlike the case-insensitive login check.
                    if (mSite?.siteToken == it) {
                        setSiteImageUri(siteImageRepo.getSiteImage(it))
                    }
                }
            }
            launch {
                siteImageRepo.areaImageUpdateFlow.collectLatest {
                    if (mSite?.siteToken == it.first) {
                        onAreaImageChange()
                    }
                }
            }
        }
    }

    /**
     * Delegates to the primary constructor first, so the update collectors are already running
     * when setSite runs.
     */
    constructor(site: SitesFromDbModel?, isSiteLoginRequired: Boolean = false) : this() {
        setSite(site, isSiteLoginRequired)
    }

    /**
     * mSite must be set before the login flag, because the persisted-login lookup reads mSite. If
     * login is required, the login state is re-read for the new site.
     */
    fun setSite(site: SitesFromDbModel?, isSiteLoginRequired: Boolean = false) {
        mSite = site
        setIsSiteLoginRequired(isSiteLoginRequired)
        if (isSiteLoginRequired) {
            // This re-read is needed because setIsSiteLoginRequired does nothing when the flag is
            // unchanged, for example when switching sites while login stays required.
            setSiteSuccessfulLogin(
                GeneralSettingsManager.getInstance()
                    .getSiteSuccessfulLoggedIn(mSite)
            )
        }
        // Loads master state, site image and area bindings for the new site in the background.
        refresh()
    }

    fun setOnSiteImageClickListener(listener: (SiteImageDelegate) -> Unit) {
        mOnSiteImageClickListener = listener
    }

    fun setOnEditSiteImageClickListener(listener: (SiteImageDelegate) -> Unit) {
        mOnEditSiteImageClickListener = listener
    }

    fun onSiteImageClick() {
        // While the site is locked, image clicks are ignored; edit clicks are not gated this way.
        if (mIsSiteLoginRequired && !mSiteSuccessfulLogin) {
            return
        }
        mOnSiteImageClickListener?.invoke(this)
    }
    fun onEditSiteImageClick() {
        mOnEditSiteImageClickListener?.invoke(this)
    }


    fun setOnAreaImageClickListener(listener: (SiteImageDelegate, Int) -> Unit) {
        mOnAreaImageClickListener = listener
    }

    fun setOnEditAreaImageClickListener(listener: (SiteImageDelegate, Int) -> Unit) {
        mOnEditAreaImageClickListener = listener
    }

    fun onAreaImageClick(areaIndex: Int) {
        if (mIsSiteLoginRequired && !mSiteSuccessfulLogin) {
            return
        }
        mOnAreaImageClickListener?.invoke(this, areaIndex)
    }

    fun onEditAreaImageClick(areaIndex: Int) {
        mOnEditAreaImageClickListener?.invoke(this, areaIndex)
    }

    /**
     * Stops the update collectors; the owner calls it when it discards this delegate.
     */
    fun clear() {
        // A cancelled scope starts no new coroutines, so a later setSite would not reload images.
        coroutineScope.cancel()
    }

    private fun refresh() {
        // Settings and repository reads run on the IO dispatcher, so the notifications in this
        // block are sent from that background thread.
        coroutineScope.launch(Dispatchers.IO) {
            setIsMaster(GeneralSettingsManager.getInstance().getSiteSettings(mSite).lastLoginIsMaster)
            // Without a site the repository is asked with an empty token.
            setSiteImageUri(siteImageRepo.getSiteImage(mSite?.siteToken ?: ""))
            onAreaImageChange()
        }
    }

    private fun onAreaImageChange() {
        notifyPropertyChanged(BR.areaImageUriProvider)
        notifyPropertyChanged(BR.areaImagePlaceholderProvider)
        notifyPropertyChanged(BR.areaImageBackgroundProvider)
    }


    inner class AreaImageUriProvider {
        operator fun get(index: Int) = getAreaImageUri(index)
    }

    /**
     * The override applies only to its own index; other indices read the repository, using an
     * empty token when no site is set.
     */
    fun getAreaImageUri(index: Int) =
        if (mNewAreaImageUri?.first == index) mNewAreaImageUri!!.second else {
            siteImageRepo.getAreaImage(mSite?.siteToken.orEmpty(), index)
        }

    inner class AreaImagePlaceholderProvider {
        operator fun get(index: Int) = getAreaImagePlaceholder(index)
    }

    /**
     * While area editing is enabled, the placeholder depends on the index and master state;
     * otherwise every area uses the same generic drawable.
     */
    fun getAreaImagePlaceholder(index: Int) =
        if (mEditAreaEnabled) siteImageRepo.getAreaImagePlaceholder(index, mIsMaster).imageId
        else R.drawable.ic_area_placeholder

    inner class AreaImageBackgroundProvider {
        operator fun get(index: Int) = getAreaImageBackground(index)
    }

    /**
     * Areas with an image get a gray stroked circle background; empty or null URIs get no
     * background.
     */
    fun getAreaImageBackground(index: Int): Drawable? =
        getAreaImageUri(index)
            .let {
                if (!it.isNullOrEmpty()) context.getDrawable(R.drawable.bg_gray_stroke_circle)
                else null
            }

}

package com.renvotra.gold.ui.dialogs.imagePickerBottomSheet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cloud.CloudStandIn
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.TestSteps
import com.renvotra.databinding.ItemAreaImageListBinding
import com.renvotra.databinding.ItemSiteImageListBinding
import com.renvotra.databinding.ViewSiteListItemBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

// The rows' layouts stack all their views, so they need a tall screen
@Config(qualifiers = "h1400dp")
@RunWith(AppTestRunner::class)
class PicturesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val images get() = KoinJavaComponent.get<SiteImageRepo>(SiteImageRepo::class.java)
    private lateinit var home: SitesFromDbModel
    private lateinit var main: SiteManagementActivity
    private lateinit var screen: ActivityController<SiteManagementActivity>

    /** A site logged in before (its picture and its areas' pictures can be set then; its master replaces and deletes them). */
    @Before
    fun loggedInSite() {
        TestSteps.acceptGdpr()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        home = TestSteps.addPanelSite("Home")
        GeneralSettingsManager.getInstance().setSiteSuccessfulLoggedIn(home, true)
        GeneralSettingsManager.getInstance().setAreaWrapperList(home, arrayListOf(AreaWrapper("House", 0, ArmState.DISARM)))
        screen = TestSteps.launchSiteManagement()
        main = screen.get()
    }

    private fun row(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) ?: error("no row $position")).itemView

    private fun list(): RecyclerView {
        fun first(view: android.view.View): RecyclerView? = view as? RecyclerView
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it)) } }
        return first(TestSteps.shownFragment(main)!!.requireView())!!
    }

    /** The sheet offers the gallery; it hands back a picture, the cropper its cropped copy. */
    private fun pickFromGallery(bytes: ByteArray = PICTURE) {
        assertTrue(TestSteps.waitFor { main.supportFragmentManager.fragments.any { it is ImagePickerBottomSheet } })
        val sheet = main.supportFragmentManager.fragments.first { it is ImagePickerBottomSheet } as ImagePickerBottomSheet
        val sheetRoot = sheet.dialog!!.window!!.decorView
        assertTrue(TestSteps.waitFor { TestSteps.find(sheetRoot, "Choose from gallery") != null })
        TestSteps.tap(sheetRoot, "Choose from gallery")
        val picture = File(app.cacheDir, "garden.jpg").apply { writeBytes(bytes) }
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        TestSteps.waitFor(200) { false }
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        val options = crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
        picture.copyTo(File(options.customOutputUri!!.path!!), overwrite = true)
        val cropped = CropImage.ActivityResult(Uri.fromFile(picture), options.customOutputUri, null, floatArrayOf(), null, 0, null, 1)
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
    }

    private companion object {
        val PICTURE = byteArrayOf(-1, -40, -1, -39)
    }

    /** Logged in to the site as its master, the site details (the site menu's entry) with their pictures. */
    private fun siteDetailsAsMaster() {
        main = TestSteps.logIn(home) { it.homeViewModel.siteConnectionWorker?.isLoggedIn() == true }.get()
        TestSteps.navigate(main, R.id.siteDetailsFragment, bundleOf("siteId" to home.id))
        assertTrue(TestSteps.waitFor { list().findViewHolderForAdapterPosition(1) != null })
    }

    /** The picture's edit icon, a finger's size, offers the gallery (another picture replaces it) and deleting it. */
    private fun replaceThenDelete(editIcon: () -> android.view.View, picture: () -> String?) {
        val first = File(picture()!!).readBytes()
        assertTrue(TestSteps.waitFor { editIcon().isShown && editIcon().width > 0 && editIcon().height > 0 })
        editIcon().performClick()
        pickFromGallery(byteArrayOf(-1, -40, 0, -1, -39))
        assertTrue(TestSteps.waitFor { picture()?.let { File(it).exists() && !File(it).readBytes().contentEquals(first) } == true })
        assertTrue(TestSteps.waitFor { editIcon().isShown && editIcon().width > 0 })
        editIcon().performClick()
        assertTrue(TestSteps.waitFor { main.supportFragmentManager.fragments.any { it is ImagePickerBottomSheet } })
        val sheet = (main.supportFragmentManager.fragments.first { it is ImagePickerBottomSheet } as ImagePickerBottomSheet).dialog!!.window!!.decorView
        assertTrue(TestSteps.waitFor { TestSteps.find(sheet, "Delete photo") != null })
        TestSteps.tap(sheet, "Delete photo")
        assertTrue(TestSteps.waitFor { ShadowDialog.getLatestDialog()?.let { TestSteps.find(it.window!!.decorView, "Delete") } != null })
        TestSteps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        assertTrue(TestSteps.waitFor { picture().isNullOrEmpty() })
    }

    /** The site list's picture of the site tapped: the picture sheet opens. */
    private fun openSitePictureSheet() {
        assertTrue(TestSteps.waitFor { (list().adapter?.itemCount ?: 0) == 1 && list().findViewHolderForAdapterPosition(0) != null })
        DataBindingUtil.getBinding<ViewSiteListItemBinding>(row(list(), 0))!!.siteImageView.mainView.performClick()
    }

    // set a custom site picture (tap the site's picture in the list), replace and delete it (its edit icon on the site details)
    @Test
    fun aPictureFromTheGalleryBecomesTheSitePicture() {
        openSitePictureSheet()
        pickFromGallery()
        assertTrue(TestSteps.waitFor { !images.getSiteImage(home.siteToken!!).isNullOrEmpty() })
        siteDetailsAsMaster()
        replaceThenDelete({ DataBindingUtil.getBinding<ItemSiteImageListBinding>(row(list(), 0))!!.siteImageView.editView }) { images.getSiteImage(home.siteToken!!) }
    }

    // the phone turns while the site's picture sheet is open: the app comes back (the sheet, with no constructor to
    // make it anew, ended it) with no sheet left whose picture would go nowhere
    @Test
    fun pictureSheetOpenThroughARotation() {
        openSitePictureSheet()
        assertTrue(TestSteps.waitFor { main.supportFragmentManager.fragments.any { it is ImagePickerBottomSheet && it.view != null } })
        screen.recreate()
        assertTrue(TestSteps.waitFor { screen.get().supportFragmentManager.fragments.none { it is ImagePickerBottomSheet } })
    }

    // set a custom area picture (tap an area's picture on the site details), replace and delete it (its edit icon)
    @Test
    fun aPictureFromTheGalleryBecomesTheAreaPicture() {
        siteDetailsAsMaster()
        DataBindingUtil.getBinding<ItemAreaImageListBinding>(row(list(), 1))!!.areaImageView.mainView.performClick()
        pickFromGallery()
        assertTrue(TestSteps.waitFor { !images.getAreaImage(home.siteToken!!, 0).isNullOrEmpty() })
        replaceThenDelete({ DataBindingUtil.getBinding<ItemAreaImageListBinding>(row(list(), 1))!!.areaImageView.editView }) { images.getAreaImage(home.siteToken!!, 0) }
    }

    // site and area pictures of a cloud site: the pictures go to the cloud, and a refresh brings them to a phone that has none (another
    // phone, or the app installed again) from the addresses the cloud gives
    @Test
    fun aCloudSitesPicturesComeBackOnARefresh() {
        CloudStandIn.start(); CloudStandIn.data.reset()
        runBlocking { KoinJavaComponent.get<AddSiteRepo>(AddSiteRepo::class.java).addSiteByToken("HOME01") }
        val site = SitesRepository.getInstance(app).getSiteBySiteToken("HOME01")!!
        main.homeViewModel.onSiteImageClick(site, true) // a tap on the site's picture
        pickFromGallery()
        assertTrue(TestSteps.waitFor { !images.getSiteImage("HOME01").isNullOrEmpty() })
        main.homeViewModel.onAreaImageClick(site, 0, true) // a tap on the House area's picture
        pickFromGallery()
        assertTrue(TestSteps.waitFor { !images.getAreaImage("HOME01", 0).isNullOrEmpty() })
        images.deleteAllSiteImages("HOME01")
        runBlocking(Dispatchers.IO) { images.reloadSiteImages("HOME01") } // as the security tab reloads them, off the main thread
        assertArrayEquals(PICTURE, File(images.getSiteImage("HOME01") ?: error("no site picture")).readBytes())
        assertArrayEquals(PICTURE, File(images.getAreaImage("HOME01", 0) ?: error("no area picture")).readBytes())
    }
}

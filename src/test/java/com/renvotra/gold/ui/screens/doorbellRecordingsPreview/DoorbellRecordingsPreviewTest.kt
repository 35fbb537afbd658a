package com.renvotra.gold.ui.screens.doorbellRecordingsPreview

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.renvotra.gold.Managers.TranslationManager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.navigation.fragment.NavHostFragment
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.toJSON
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SERIAL
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SITE
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.current
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.waitFor
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemFragment
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListFragment
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListFragmentArgs
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel
import cloud.CloudStandIn
import doorbell.DoorbellStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class DoorbellRecordingsPreviewTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = DoorbellScreens.close()

    /**
     * Set by each openPreview call.
     */
    private lateinit var host: NavHostFragment

    /** The doorbell's recordings, as the events tab opens them: the preview list at the first one. */
    private fun openPreview(vararg types: Pair<String, Int>): DoorbellRecordingsPreviewListFragment {
        DoorbellScreens.seedSite()
        // Each pair is an event type and its code; the order of the pairs becomes the order of the
        // preview list.
        val events = types.map { (type, code) -> DoorbellStandIn.event(SITE, SERIAL, type, code) }
        // as the site login does: the site's latest recordings fetched into the phone
        val repository = get<DoorbellRecordingRepository>(DoorbellRecordingRepository::class.java)
        runBlocking { repository.fetchLatest(SITE) }
        // Recordings are sorted by where their event ID sits in events, so ("ring", 600), ("move",
        // 700) gives ring then move; a recording that matches no event gets index -1 and sorts
        // first.
        val list = ArrayList(repository.getRecordingsForSite(SITE).sortedBy { r -> events.indexOfFirst { it.get("eid").asString == r.eventId } })
        val activity = DoorbellScreens.opened(Robolectric.buildActivity(SiteManagementActivity::class.java, Intent(app, SiteManagementActivity::class.java))).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The recordings travel as JSON text together with start index 0, so the preview opens at
        // the first one.
        host.navController.navigate(R.id.doorbellRecordingsPreviewListFragment, DoorbellRecordingsPreviewListFragmentArgs(toJSON(list).toString(), 0).toBundle())
        waitFor("the preview") { current(host) is DoorbellRecordingsPreviewListFragment }
        return current(host) as DoorbellRecordingsPreviewListFragment
    }

    private fun DoorbellRecordingsPreviewListFragment.page(eventId: String): DoorbellRecordingsPreviewItemViewModel {
        // Polls until a child page whose view model holds this event's recording exists; the same
        // search then runs once more to return that view model.
        waitFor("the page of $eventId") {
            childFragmentManager.fragments.filterIsInstance<DoorbellRecordingsPreviewItemFragment>()
                .any { ViewModelProvider(it)[DoorbellRecordingsPreviewItemViewModel::class.java].recording?.eventId == eventId }
        }
        return childFragmentManager.fragments.filterIsInstance<DoorbellRecordingsPreviewItemFragment>()
            .map { ViewModelProvider(it)[DoorbellRecordingsPreviewItemViewModel::class.java] }.first { it.recording?.eventId == eventId }
    }

    // watch the doorbell's recordings in a swipeable preview
    @Test
    fun previewPlaysEachRecordingSwipedTo() {
        val preview = openPreview("ring" to 600, "move" to 700)
        val list = list(preview)
        // With two events these are the ring and the movement, in the order openPreview sorted
        // them.
        val (ring, move) = list.recordingListLiveData.value!!
        waitFor("the ring played", seconds = 60) { preview.page(ring.eventId!!).playbackFileLiveData.value?.exists() == true }
        // After moving on, the wait needs both that the movement is the current playing recording
        // and that its page's file exists.
        list.onNextClick()
        waitFor("the movement played", seconds = 60) { list.currentPlayingRecordingLiveData.value == move.eventId && preview.page(move.eventId!!).playbackFileLiveData.value?.exists() == true }
        // Moving to the next page must have paused the ring's page.
        assertEquals(true, preview.page(ring.eventId!!).playbackPaused)
    }

    // download a recording to the phone's gallery
    @Test
    fun optionsSheetDownloadsTheRecordingToTheGallery() {
        val preview = openPreview("ring" to 600)
        // the recording's page is up to take the sheet's download (the sheet asks the pages that are there)
        preview.page(list(preview).recordingListLiveData.value!![0].eventId!!)
        // Clicks the more_details options item through the activity's shadow, which opens the
        // sheet that holds the download entry.
        shadowOf(preview.requireActivity()).clickMenuItem(R.id.more_details)
        DoorbellScreens.tap(TranslationManager.getString(R.string.download))
        // Robolectric's shadow content resolver records inserts, so any entry means the download
        // has written a gallery row.
        waitFor("the recording in the gallery", seconds = 60) { shadowOf(app.contentResolver).insertStatements.isNotEmpty() }
        // single() also checks that exactly one row was inserted.
        val saved = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("video/mp4", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // Only the folder suffix is checked, which leaves the leading directory of the relative
        // path free.
        assertTrue(saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).endsWith("/DoorbellRecordings/"))
    }

    // share a recording, converted to an MP4 file
    @Test
    fun shareHandsOnTheRecordingAsMp4() {
        val (preview, page) = playedAlarmPage()
        // The click on slot_12 starts the share.
        page.requireView().findViewById<View>(R.id.slot_12).performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in chooser the first
        // time it is non-null; a later call would not return it again.
        waitFor("the share chooser", seconds = 60) { shadowOf(preview.requireActivity()).nextStartedActivity?.also { chooser = it } != null }
        // The chooser carries the actual share intent in EXTRA_INTENT, and the file's URI sits in
        // EXTRA_STREAM.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val bytes = app.contentResolver.openInputStream(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes() }
        // In an MP4 file, bytes 4 to 7 hold the type of the first box, which is "ftyp".
        assertEquals("ftyp", String(bytes, 4, 4))
        // the doorbell's clip (160x120, the two sides' sound apart) turned upright, its sound mixed into one stream
        val file = java.io.File.createTempFile("shared", ".mp4").apply { writeBytes(bytes) }
        // Needs ffprobe on the PATH. It prints one line per stream: the codec type, then width and
        // height. Commas are trimmed so that an audio stream's empty width and height leave just
        // "audio", and the lines are sorted so stream order does not matter. The expected 120 wide
        // by 160 high is the 160x120 clip turned upright.
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height", "-of", "csv=p=0", file.path).start()
        assertEquals(listOf("audio", "video,120,160"), probe.inputStream.bufferedReader().readLines().map { it.trim(',') }.sorted())
    }

    // a share whose recording can't be fetched says so
    @Test
    fun shareTellsWhenTheRecordingCantBeFetched() {
        val (_, page) = playedAlarmPage()
        CloudStandIn.stop()
        page.requireView().findViewById<View>(R.id.slot_12).performClick()
        val failed = TranslationManager.getString(R.string.file_share_failed)
        // Passes once any view shows the translated failure text.
        waitFor("the share failure shown", seconds = 60) { DoorbellScreens.find(failed) != null }
    }

    /** The preview of an alarm's recording, and its page once the recording plays. */
    private fun playedAlarmPage(): Pair<DoorbellRecordingsPreviewListFragment, DoorbellRecordingsPreviewItemFragment> {
        // A single alarm event gives a one-page preview, which the single() below relies on.
        val preview = openPreview("alarm" to 1100)
        val page = preview.childFragmentManager.fragments.filterIsInstance<DoorbellRecordingsPreviewItemFragment>().single()
        val recording = list(preview).recordingListLiveData.value!![0]
        // Only a non-null playback file is needed here, not one that exists on disk.
        waitFor("the recording played", seconds = 60) { preview.page(recording.eventId!!).playbackFileLiveData.value != null }
        return preview to page
    }

    /**
     * The view model comes from the activity's store, so every call returns the same instance for
     * the test's activity.
     */
    private fun list(preview: DoorbellRecordingsPreviewListFragment) =
        ViewModelProvider(preview.requireActivity())[DoorbellRecordingsPreviewListViewModel::class.java]
}

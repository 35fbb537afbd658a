/*
 * Shows a recorded doorbell video and lets the user share it, while the view model decides what to
 * play through LiveData events. onCreate subscribes to the view model's loading, playback,
 * failure, file-choice and share streams once, with the fragment as lifecycle owner, so the
 * subscriptions outlast any single view. onCreateView parses the recording JSON from the
 * navigation arguments and passes it with the site token to the view model. The view model then
 * emits a file to play, a choice between original and converted files, or a failure message. The
 * share menu item also goes through the view model, which emits the file that shareFile hands to a
 * chooser.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.playback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.renvotra.R
import com.renvotra.databinding.FragmentEventsPlaybackBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.neware.model.BasicConvertibleObject

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class EventsPlaybackFragment : Fragment() {

    //region Properties
    private lateinit var binding: FragmentEventsPlaybackBinding

    private val viewModel: EventsPlaybackViewModel by viewModel()
    private val args: EventsPlaybackFragmentArgs by navArgs()
    /**
     * Created once in onCreate and reused for every show and dismiss event from the view model.
     */
    private lateinit var loadingScreenDialog:LoadingScreenDialog
    /**
     * Replaced with a new controller each time a file is played.
     */
    private var mediaController: MediaController?=null
    //endregion

    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, so the share
        // item would not appear.
        setHasOptionsMenu(true)
        this.loadingScreenDialog = LoadingScreenDialog.get(requireContext(), null)
        // The dialog is shown first, then given the message LiveData itself rather than a string
        // copied from it.
        viewModel.showLoadingLiveData.observe(this, {
            loadingScreenDialog.show()
            loadingScreenDialog.setMessage(viewModel.loadingMessageLiveData)
        })
        viewModel.hideLoadingLiveData.observe(this, { loadingScreenDialog.dismiss() })
        // Each emitted file starts playback from the beginning through playVideoFile.
        viewModel.playbackFileLiveData.observe(this, { playVideoFile(file = it) })
        viewModel.playbackPausedLiveData.observe(this, {
            pausePlayback()
        })
        viewModel.playbackResumedLiveData.observe(this, {
            resumePlayback()
        })
        viewModel.failureLiveData.observe(this, { message ->
            showFailureDialog(message)
        })
        // The emitted recording is passed back to the view model with whichever version the user
        // picks.
        viewModel.pickPlaybackFile.observe(this, {
            showPickPlaybackFileDialog(it)
        })
        viewModel.shareFileLiveData.observe(this, { shareFile(it) })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_events_playback,
            container,
            false
        )
        // Using the view's lifecycle stops binding updates once the view is destroyed, even though
        // the fragment may remain.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // If fromJSON yields null, for example when eventList is null, loadRecording is not called
        // and nothing is loaded.
        BasicConvertibleObject.fromJSON(
            args.eventList,
            DoorbellRecording::class.java
        )?.let { recording ->
            viewModel.loadRecording(args.siteToken, recording)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onStop() {
        super.onStop()
        stopPlayer()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_doorbell_recording_playback, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super result is returned even for share, so the click is not reported as handled
        // here.
        if (item.itemId == R.id.share) { viewModel.shareVideo() }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region Other Methods
    private fun playVideoFile(file:File) {

        // The controller is anchored to the video view so that its play and seek controls are
        // placed over the video.
        mediaController = MediaController(requireContext())
        mediaController?.setAnchorView(binding.videoView)

        // A file URI is enough here because this app's own VideoView reads the file, unlike
        // sharing, which needs a content URI.
        val video = Uri.fromFile(file)

        binding.videoView.apply {
            setMediaController(mediaController)
            setVideoURI(video)
            requestFocus()
            start()
        }
    }

    /**
     * A null message falls back to the generic error text, and only the OK button stays visible.
     */
    private fun showFailureDialog(message:String?) {
        SimpleDialog(requireContext())
            .setDialogTitle(TranslationManager.getString(R.string.fail))
            .setDialogMessage(message ?: TranslationManager.getString(R.string.there_was_a_general_error_with_the_request))
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.apply {
                        positiveButton.text = TranslationManager.getString(R.string.OK)
                        negativeButton.visibility = View.GONE
                        neutralButton.visibility = View.GONE
                    }
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) { }
            }).show()
    }

    /**
     * The positive button plays the original file and the negative button plays the converted one.
     */
    private fun showPickPlaybackFileDialog(ddr: DownloadedDoorbellRecord) {
        SimpleDialog(requireActivity())
            .setDialogTitle("Pick Playback File")
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.apply {
                        positiveButton.text = "ORIGINAL"
                        negativeButton.text = "CONVERTED"
                        neutralButton.text = TranslationManager.getString(R.string.cancel)
                    }
                }
                override fun onViewClick(dialog: SimpleDialog, view: View) {
                    if(view == dialog.positiveButton){
                        viewModel.playOriginalFile(ddr)
                    } else if(view == dialog.negativeButton){
                        viewModel.playConvertedFile(ddr)
                    } else {
                        // Any other click, including Cancel, leaves the screen, because otherwise
                        // no file would be chosen to play.
                        requireActivity().onBackPressed()
                    }
                }
            })
            .show()
    }

    /**
     * Sends the file to another app as a content URI, with read permission granted to the
     * receiver, through a chooser.
     */
    private fun shareFile(file:File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
        // set flag to give temporary permission to external app to use your FileProvider
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val pdfURI =
            GenericFileProvider.getUriForFile(
                requireContext(),
                "com.renvotra.insitegoldv2.provider", file
            )
        // The wildcard video type lets any app that accepts video offer itself in the chooser.
        intent.type = "video/*"
        intent.putExtra(Intent.EXTRA_STREAM, pdfURI)
        startActivity(
            Intent.createChooser(
                intent,
                TranslationManager.getString(R.string.send_email_chooser)
            )
        )
    }

    private fun pausePlayback() {}

    private fun resumePlayback() {}

    private fun stopPlayer() {}
    //endregion

}

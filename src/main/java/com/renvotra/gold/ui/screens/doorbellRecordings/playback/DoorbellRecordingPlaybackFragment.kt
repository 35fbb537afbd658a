/*
 * Plays a doorbell recording in a VideoView, driven by events from a view model. onCreate
 * subscribes to the view model's live data for loading, playback, pause and resume, failure, file
 * choice and sharing, and onCreateView binds the layout and asks the view model to load the
 * recording named in the navigation arguments. Playback starts only when a file arrives, and pause
 * and resume do nothing until playFile has created a media controller. onPause pauses and onStop
 * stops the video, while the share menu item asks the view model for a file that is then offered
 * through a chooser.
 */
package com.renvotra.gold.ui.screens.doorbellRecordings.playback

import android.content.Intent
import android.media.MediaPlayer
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
import com.renvotra.databinding.FragmentDoorbellRecordingPlaybackBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.GenericFileProvider
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.DownloadedDoorbellRecord
import com.renvotra.gold.customs.PdxMediaController
import com.renvotra.neware.model.BasicConvertibleObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class DoorbellRecordingPlaybackFragment : Fragment() {
    private val viewModel: DoorbellRecordingPlaybackViewModel by viewModel()

    private lateinit var binding: FragmentDoorbellRecordingPlaybackBinding
    private val args: DoorbellRecordingPlaybackFragmentArgs by navArgs()

    private lateinit var loadingScreenDialog: LoadingScreenDialog
    private var mediaController: MediaController? = null
    /**
     * Start position in milliseconds, handed to seekTo each time playFile sets a new video.
     */
    private var videoProgress: Int = 0
    /**
     * Taken from the prepared callback, so it stays null until the first video has been prepared.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Created once for the fragment's lifetime and shared by the show and hide observers
        // below.
        loadingScreenDialog = LoadingScreenDialog.get(requireContext(), null)

        // These observers use the fragment as lifecycle owner, not the view, so they outlive view
        // recreation and are registered only once per fragment.
        viewModel.showLoadingLiveData.observe(this) {
            loadingScreenDialog.show()
            loadingScreenDialog.setMessage(viewModel.loadingMessageLiveData)
        }
        viewModel.hideLoadingLiveData.observe(this) {
            loadingScreenDialog.dismiss()
        }

        // Null files are ignored; each non-null file builds a new controller and restarts playback
        // from videoProgress.
        viewModel.playbackFileLiveData.observe(this) { it?.let { file -> playFile(file) } }
        viewModel.playbackPausedLiveData.observe(this) { pausePlayback() }
        viewModel.playbackResumedLiveData.observe(this) { resumePlayback() }
        viewModel.failureLiveData.observe(this) { showFailureDialog(it) }
        // The view model sends a downloaded record when the user must choose between its original
        // and converted file.
        viewModel.pickPlaybackFile.observe(this) { showPickPlaybackFileDialog(it) }
        viewModel.shareFileLiveData.observe(this) { shareFile(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_doorbell_recording_playback, container, false
        )

        // Ties binding updates to the view's lifecycle, so the binding is not updated once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The recording arrives as a JSON string in the navigation arguments and is parsed back
        // before loading; this runs on every view creation, including a return from the back
        // stack.
        viewModel.loadRecording(
            args.siteToken,
            args.doorbellSerial,
            BasicConvertibleObject.fromJSON(args.recording, DoorbellRecording::class.java)
        )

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
        // Only the share item is handled here, and the result always comes from the superclass
        // call.
        if (item.itemId == R.id.share) {
            viewModel.shareVideo()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun playFile(file: File) {
        // show(0) in the prepared callback keeps this controller visible until it is hidden
        // explicitly.
        mediaController = PdxMediaController(requireContext(), false).apply {
            setAnchorView(binding.videoView)
            keepOnScreen = true
        }
        val uri = Uri.fromFile(file)
        binding.videoView.apply {
            setMediaController(mediaController)
            setVideoURI(uri)
            requestFocus()
            // The seek is requested before preparation finishes, so the video begins at
            // videoProgress once it starts.
            seekTo(videoProgress)
        }
        // Preparation is asynchronous, so this listener still fires after being set following
        // setVideoURI; playback starts only then.
        binding.videoView.setOnPreparedListener {
            mediaPlayer = it
            binding.videoView.start()
            mediaController?.show(0)
        }
    }

    private fun stopPlayer() {
        binding.videoView.stopPlayback()
    }

    private fun pausePlayback() {
        // Before the first playFile call no video is set, so the controller null check skips pause
        // and resume.
        if (mediaController != null) {
            binding.videoView.pause()
        }
    }

    private fun resumePlayback() {
        if (mediaController != null) {
            binding.videoView.resume()
        }
    }

    /**
     * A null message falls back to the general request error text.
     */
    private fun showFailureDialog(message: String?) {
        SimpleDialog(requireContext())
            .setDialogTitle(TranslationManager.getString(R.string.fail))
            .setDialogMessage(
                message ?: TranslationManager.getString(R.string.there_was_a_general_error_with_the_request)
            )
            .setOnActionListener(object : SimpleDialog.OnActionListener {

                override fun onShow(dialog: SimpleDialog) {
                    // Only the OK button stays visible, and onViewClick does nothing, so closing
                    // is left to SimpleDialog.
                    dialog.getPositiveButton().text = TranslationManager.getString(R.string.OK)
                    dialog.getNegativeButton().visibility = View.GONE
                    dialog.getNeutralButton().visibility = View.GONE
                }

                override fun onViewClick(dialog: SimpleDialog, view: View) {

                }
            })
            .show()
    }

    private fun showPickPlaybackFileDialog(ddr: DownloadedDoorbellRecord) {
        SimpleDialog(requireActivity())
            .setDialogTitle("Pick Playback File")
            .setOnActionListener(object : SimpleDialog.OnActionListener {
                override fun onShow(dialog: SimpleDialog) {
                    dialog.getPositiveButton().text = "ORIGINAL"
                    dialog.getNegativeButton().text = "CONVERTED"
                    dialog.getNeutralButton().text = TranslationManager.getString(R.string.cancel)
                }

                override fun onViewClick(
                    dialog: SimpleDialog,
                    view: View
                ) {
                    // Buttons are matched by view identity; any other view, including the neutral
                    // cancel button, leaves the screen through a back press.
                    when (view) {
                        dialog.getPositiveButton() -> {
                            //Play Original File
                            viewModel.playOriginalFile(ddr)
                        }
                        dialog.getNegativeButton() -> {
                            //Play Converted File
                            viewModel.playConvertedFile(ddr)
                        }
                        else -> {
                            // Cancel
                            requireActivity().onBackPressed()
                        }
                    }
                }
            })
            .show()
    }

    private fun shareFile(file: File) {
        // The video is shared as a content URI with read permission granted, so the app that
        // receives it can open the file.
        val emailIntent = Intent(android.content.Intent.ACTION_SEND)
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        emailIntent.addFlags(Intent.FLAG_FROM_BACKGROUND)
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val uri = GenericFileProvider.getUriForFile(
            requireContext(),
            "com.renvotra.insitegoldv2.provider",
            file
        )
        emailIntent.type = "video/*"
        emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(
            Intent.createChooser(
                emailIntent, TranslationManager.getString(R.string.send_email_chooser)
            )
        )
    }
}

/*
 * Plays back a single doorbell recording in a video view and offers download and share actions for
 * it. The recording arrives as JSON in the fragment arguments and is handed to the item view
 * model, which pushes playback, pause, resume, share and failure events back through LiveData. A
 * view model shared with the recordings list forwards the current playing recording and download
 * requests to this item. Lifecycle callbacks keep the seek bar and MediaPlayer in step, and a key
 * listener routes the volume keys to the music stream.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellRecordingsPreviewItemBinding
import com.renvotra.gold.CustomViews.LoadingScreenDialog
import com.renvotra.gold.Dialogs.SimpleDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.shareVideoFile
import com.renvotra.gold.ui.dialogs.confirmationDialog.ConfirmationDialogFragment
import com.renvotra.gold.ui.dialogs.confirmationDialog.DataProvider
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel
import com.renvotra.neware.model.BasicConvertibleObject
import java.io.File
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class DoorbellRecordingsPreviewItemFragment : Fragment(), View.OnKeyListener {

    companion object {
        /**
         * Stores the recording as JSON text under "recording"; onCreateView parses it back from
         * args.recording with BasicConvertibleObject.fromJSON.
         */
        fun newInstance(recording: DoorbellRecording) = DoorbellRecordingsPreviewItemFragment().apply {
            arguments = bundleOf(
                    "recording" to recording.toJSON().toString()
            )
        }
    }

    private val viewModel by viewModel<DoorbellRecordingsPreviewItemViewModel>()
    private val ownerViewModel by sharedViewModel<DoorbellRecordingsPreviewListViewModel>()
    /**
     * Used both for the volume keys in onKey and, once playback is prepared, handed to the view
     * model.
     */
    private val audioManager by KoinJavaComponent.inject<AudioManager>(AudioManager::class.java)

    private val args by navArgs<DoorbellRecordingsPreviewItemFragmentArgs>()
    private lateinit var binding: FragmentDoorbellRecordingsPreviewItemBinding
    private var loadingScreenDialog: LoadingScreenDialog? = null
    /**
     * Set only when the video view reports it is prepared, and cleared in stopPlayer, so it is
     * null before the first prepare and after onStop.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var videoProgress: Int = 0

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        loadingScreenDialog = LoadingScreenDialog.get(requireContext(), null)

        // These observers use the fragment itself as lifecycle owner, so they outlive a recreated
        // view; any callback that touches binding assumes a view currently exists.
        viewModel.playbackFileLiveData.observe(this) { file -> playFile(file)}
        viewModel.playbackPausedLiveData.observe(this) { pausePlayback() }
        viewModel.playbackResumedLiveData.observe(this) {resumePlayback() }
        viewModel.failureLiveData.observe(this) { msg -> showFailureDialog(TranslationManager.getString(R.string.fail), msg) }
        viewModel.shareFileLiveData.observe(this) { file -> shareVideoFile(requireContext(), file)}

        // The uri is not used; the toast only confirms success.
        viewModel.downloadDoorbellRecordingLiveData.observe(this) { uri -> Toast.makeText(context, TranslationManager.getString(R.string.file_saved_to_gallery), Toast.LENGTH_SHORT).show() }
        viewModel.showRecordingDownloadFailedLiveData.observe(this) { showFailureDialog(TranslationManager.getString(R.string.fail),
                TranslationManager.getString(R.string.file_download_failed)
        ) }

        viewModel.showInfoLiveData.observe(this) { }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_doorbell_recordings_preview_item, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.videoView.setOnKeyListener(this)

        // Runs each time the view is created, so a view rebuilt after returning from the back
        // stack reloads the recording.
        viewModel.loadRecording(BasicConvertibleObject.fromJSON(args.recording, DoorbellRecording::class.java))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each change in the list screen's current recording is forwarded so this item's view
        // model can decide whether to pause or resume.
        ownerViewModel.currentPlayingRecordingLiveData.observe(viewLifecycleOwner){
            viewModel.onCurrentPlaybackEventChanged(it)
        }

        ownerViewModel.downloadRecordingLiveData.observe(viewLifecycleOwner) { uri ->
            viewModel.downloadRecording(uri)
        }

        ownerViewModel.showInfoLiveData.observe(viewLifecycleOwner) {
        }

        binding.zoom.setActive(true)
        binding.zoomThumb.setActive(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ownerViewModel.currentPlayingRecordingLiveData.removeObservers(viewLifecycleOwner)
        ownerViewModel.downloadRecordingLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onPause() {
        super.onPause()
        // Pausing before detaching the seek bar leaves the player paused but still held, so
        // onResume can reattach it.
        pausePlayback()
        binding.playbackSeekBar.setMediaPlayer(null)
    }

    override fun onResume() {
        super.onResume()
        // mediaPlayer may be null here after onStop, in which case the seek bar stays detached
        // until the next prepare.
        binding.playbackSeekBar.setMediaPlayer(mediaPlayer)
    }

    override fun onStop() {
        super.onStop()
        stopPlayer()
    }

    private fun playFile(file: File) {
        binding.videoView.setVideoURI(Uri.fromFile(file))
        binding.videoView.requestFocus()
        // videoProgress is the offset playback begins from when the new file is loaded.
        binding.videoView.seekTo(videoProgress)

        // The MediaPlayer is only available once prepared, so the completion listener, seek bar
        // and duration are wired up here rather than right after setVideoURI.
        binding.videoView.setOnPreparedListener {
            it.setOnCompletionListener { viewModel.onVideoComplete(it) }
            mediaPlayer = it
            binding.videoView.start()
            binding.playbackSeekBar.setMediaPlayer(it)
            viewModel.setDuration(it.duration)
            viewModel.playbackPaused = false
            viewModel.setAudioManager(audioManager)
        }
    }

    private fun stopPlayer() {
        // The seek bar is detached first so it no longer holds the player that is about to be
        // stopped and dropped.
        binding.playbackSeekBar.setMediaPlayer(null)
        try {
            // MediaPlayer.stop throws IllegalStateException in some states; if it does,
            // mediaPlayer keeps its reference because the assignment below is skipped.
            mediaPlayer?.stop()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun pausePlayback() {
        try {
            // A null player makes this a no-op; a player in an invalid state throws, which is
            // logged rather than propagated.
            mediaPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resumePlayback() {
        try {
            // When the view model asks for a reset, for example after playback has finished, the
            // player is rewound to the start before it plays again.
            if(viewModel.needToReset()){
                mediaPlayer?.seekTo(0)
            }
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showFailureDialog(title: String, message: String) {
        // Shows a message with a single OK button; onShow hides the negative and neutral buttons
        // each time the dialog appears.
        var dialog = SimpleDialog(requireContext())
        dialog.setDialogTitle(title)
        dialog.setDialogMessage(message)
        dialog.setOnActionListener(object : SimpleDialog.OnActionListener {
            override fun onViewClick(dialog: SimpleDialog, view: View) {
            }

            override fun onShow(dialog: SimpleDialog) {
                dialog.positiveButton.text = TranslationManager.getString(R.string.OK)
                dialog.negativeButton.visibility = View.GONE
                dialog.neutralButton.visibility = View.GONE
            }
        }).show()
    }

    private fun showInfo() : Unit {
        // The dialog's message is the recording's video file size, or null when no recording is
        // loaded.
        ConfirmationDialogFragment(object : DataProvider {
            override fun getTitle() = TranslationManager.getString(R.string.info)
            override fun getMessage() = viewModel.recording?.videoFileSize
            override fun getNeutralButtonLabel() = TranslationManager.getString(R.string.OK)
        }).show(childFragmentManager, ConfirmationDialogFragment::class.java.name)
    }

    // Volume keys adjust the music stream while the video view has focus
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if(event == null) {
            return false
        }
        // Both the down and the up events are consumed so the video view never gets the volume
        // keys, but only ACTION_DOWN changes the volume, so each press moves it by one step.
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            }
            return true;
        }
        if (event.keyCode ==  KeyEvent.KEYCODE_VOLUME_UP) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            }
            return true;
        }
        // Any other key is left to the view's default handling.
        return false;
    }
}

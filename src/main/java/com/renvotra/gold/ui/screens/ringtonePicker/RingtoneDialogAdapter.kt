/*
 * Shows a list of ringtones with single selection and a play/pause preview for each row. Rows show
 * nothing until updateAdapter supplies the list and the navigation type. The adapter changes each
 * item's isSelected in place, so getSelectedRingtone returns the row tapped last. Starting one
 * preview pauses and rewinds any other player that is playing. onDestroy stops and releases every
 * player, and after that those players cannot be started again.
 */
package com.renvotra.gold.ui.screens.ringtonePicker

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.databinding.ViewRingtoneItemListBinding

class RingtoneDialogAdapter() :
    RecyclerView.Adapter<RingtoneDialogAdapter.RingtoneDialogViewHolder>() {

    /**
     * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its own
     * copy, and reading binding before any inflation throws.
     */
    private var _binding: ViewRingtoneItemListBinding? = null
    private val binding get() = _binding!!
    private var data: List<RingtoneItemModel> = listOf()
    private var navType: NavType = NavType.USER

    inner class RingtoneDialogViewHolder(private val binding: ViewRingtoneItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemModel: RingtoneItemModel) {
            with(binding) {
                // The checkbox style depends on navType, which updateAdapter sets, so the style is
                // only correct once that has been called.
                ringtoneCheckbox.setButtonDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        getCheckBoxIcon()
                    )
                )
                ringtoneCheckbox.isChecked = itemModel.isSelected
                ringtoneName.text = itemModel.text
                // A recycled row shows the pause icon if its player is still running.
                updatePlayBtn(itemModel.ringtone)

                playBtn.setOnClickListener {
                    stopRingtones(itemModel.id)
                    toggleAudio(itemModel.ringtone)

                    // When a clip finishes it is rewound, and the seekTo(0) inside pause fires the
                    // seek-complete listener below, which resets the icon to play.
                    itemModel.ringtone?.setOnCompletionListener {
                        pause(it)
                    }
                    itemModel.ringtone?.setOnSeekCompleteListener {
                        updatePlayBtn(it)
                    }
                }

                ringtoneItemView.setOnClickListener {
                    // Clears every other item, and notifyDataSetChanged then rebinds all rows, so
                    // exactly this row ends up checked.
                    unSelectAll(itemModel.id)
                    itemModel.isSelected = true
                    ringtoneCheckbox.isChecked = itemModel.isSelected

                }
            }

        }

        private fun stopRingtones(id: String) {
            data.forEach {
                // Skips the tapped item so that toggleAudio alone decides whether it pauses or
                // plays.
                if (it.id != id && it.ringtone?.isPlaying == true)
                    pause(it.ringtone)
            }
        }

        private fun pause(mp: MediaPlayer?) {
            mp?.pause()
            // Rewinding means the next play starts the clip from the beginning instead of resuming
            // it.
            mp?.seekTo(0)
        }

        private fun play(mp: MediaPlayer?) {
            // This changes the device-wide music stream, not just this player. For example, a
            // maximum index of 15 becomes 12, and the flags value of 0 shows no volume UI.
            val audio: AudioManager =
                itemView.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Set the music stream to 80% of its maximum volume.
            audio.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.8f).toInt(),
                0
            )


            mp?.start()
            updatePlayBtn(mp)
        }

        private fun toggleAudio(mp: MediaPlayer?) {
            val isPlaying = mp?.isPlaying
            // A null player gives null here, and the tap does nothing.
            when (isPlaying) {
                true -> pause(mp)
                false -> play(mp)
                null -> {}
            }
        }

        private fun updatePlayBtn(mp: MediaPlayer?) {
            // Anything other than active playback shows the play icon, and that includes a null
            // player.
            val icon =
                if (mp?.isPlaying != true) R.drawable.ic_small_play else R.drawable.ic_small_pause
            binding.btn.setImageDrawable(ContextCompat.getDrawable(itemView.context, icon))
        }

        private fun unSelectAll(id: String) {
            data.forEach {
                if (it.id != id)
                    it.isSelected = false
            }
            notifyDataSetChanged()
        }

        /**
         * Used as an expression with no else branch, this when must cover every NavType value, so
         * a new value breaks compilation until it is handled here.
         */
        private fun getCheckBoxIcon() = when (navType) {
            NavType.INSTALLER_ADD_DOOR_BELL,
            NavType.INSTALLER_CREATE_SITE ->
                R.drawable.sort_check_box_selector
            NavType.USER -> R.drawable.rington_check_box_selector
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtoneDialogViewHolder {
        // Inflates a new binding for each holder; the parent is passed only for layout params and
        // the view is not attached.
        _binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_ringtone_item_list,
                parent,
                false
            )
        return RingtoneDialogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RingtoneDialogViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the whole list and redraws every row; the items themselves are not copied, so
     * selection changes show up in the caller's list.
     */
    fun updateAdapter(ringtoneModel: RingtoneModel, type: NavType) {
        data = ringtoneModel.ringtoneList
        navType = type
        notifyDataSetChanged()
    }

    /**
     * Returns the first item marked selected, or null if none is.
     */
    fun getSelectedRingtone(): RingtoneItemModel? = data.find { it.isSelected }

    fun onDestroy() {
        // Each player is stopped and then released, and null players are skipped.
        data.forEach {
            it.ringtone?.stop()
            it.ringtone?.release()
        }
    }
}
